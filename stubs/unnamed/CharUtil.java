/* Stand-in: kotlin.text.CharsKt functions under the app's name. */
package unnamed;

public final class CharUtil {
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
