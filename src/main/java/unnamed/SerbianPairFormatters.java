/*
 * The Serbian two-value text lambdas AppStrings hands out: variant 12 words a time range (from,
 * to), any other variant (13) a high / low temperature pair in whole degrees.
 */
package unnamed;

public final class SerbianPairFormatters implements FunctionTwo {
    public final byte variant;

    public SerbianPairFormatters(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 12:
                return "Od " + ((String) first) + " do " + ((String) second);
            default:
                return ((Integer) first) + "\u00b0 / " + ((Integer) second) + "\u00b0";
        }
    }
}
