/* Stand-in: kotlin.text.StringsKt number conversions under its shrunk name; R is toDoubleOrNull. */
package unnamed;

public final class ov2 {
    public static Double R(String s) {
        return kotlin.text.StringsKt.toDoubleOrNull(s);
    }
}
