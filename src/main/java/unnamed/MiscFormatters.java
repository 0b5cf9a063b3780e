/*
 * A merged text lambda class: variant 31 is the Serbian "try again in N s" text, variant 30 is the Serbian "updated N hours ago while offline" text,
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
        if (variant == 31) {
            return TextFormat.withInt((Integer) obj, "Upravo osve\u017eeno \u2022 poku\u0161aj ponovo za ", " s");
        }
        if (variant == 30) {
            return TextFormat.withLong((Long) obj, "A\u017eurirano pre ", " h \u2022 Nema interneta");
        }
        return TextFormat.withLong((Long) obj, "A\u017eurirano pre ", " min \u2022 Nema interneta");
    }
}
