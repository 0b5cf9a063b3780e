/* Stand-in: kotlin.text.StringsKt functions under the app's name. */
package unnamed;

public final class StringUtil {
    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
