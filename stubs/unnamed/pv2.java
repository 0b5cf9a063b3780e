/* Stand-in: kotlin.text.StringsKt (StringsJVM) under its shrunk name; U is equals(other, ignoreCase). */
package unnamed;

public final class pv2 {
    public static boolean U(String a, String b, boolean ignoreCase) {
        return TextCompare.equalsText(a, b, ignoreCase);
    }
}
