/* Stand-in: kotlin.text.StringsKt functions (isBlank, takeLast) under the app's name. */
package unnamed;

public final class StringExt {
    public static boolean isBlank(String s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    /** takeLast(n): the day of month of an ISO date that would not parse. */
    public static String abbreviate(String s, int n) {
        return kotlin.text.StringsKt.takeLast(s, n);
    }
}
