/*
 * The English two-value text lambdas AppStrings hands out: variant 20 words a time range (from,
 * to), any other variant (21) a high / low temperature pair in whole degrees.
 */
package unnamed;

public final class EnglishPairFormatters implements FunctionTwo {
    public final byte variant;

    public EnglishPairFormatters(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 20:
                return "From " + ((String) first) + " to " + ((String) second);
            default:
                return ((Integer) first) + "\u00b0 / " + ((Integer) second) + "\u00b0";
        }
    }
}
