/*
 * A merged text lambda class: variant 30 is the Serbian "updated N hours ago while offline" text,
 * and every other variant, such as 29, the Serbian "updated N minutes ago while offline" text
 * AppStrings hands out, from a Long count.
 */
package unnamed;

public final class MiscFormatters implements FunctionOne {
    public final byte variant;

    public MiscFormatters(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        if (variant == 30) {
            return TextFormat.withLong((Long) obj, "A\u017eurirano pre ", " h \u2022 Nema interneta");
        }
        return TextFormat.withLong((Long) obj, "A\u017eurirano pre ", " min \u2022 Nema interneta");
    }
}
