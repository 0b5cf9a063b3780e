/*
 * A merged text lambda class of which only variant 29 is known: the Serbian "updated N minutes ago
 * while offline" text AppStrings hands out, from a Long count of minutes. Every variant gives it.
 */
package unnamed;

public final class MiscFormatters implements FunctionOne {
    public final byte variant;

    public MiscFormatters(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        return TextFormat.withLong((Long) obj, "A\u017eurirano pre ", " min \u2022 Nema interneta");
    }
}
