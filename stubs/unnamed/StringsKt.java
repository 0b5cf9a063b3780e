/*
 * Stand-in: kotlin.text.StringsKt: contains, isBlank, split(delimiters) and trim as static
 * calls.
 */
package unnamed;

import java.util.List;

public final class StringsKt {
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringUtil.contains(s, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static List<String> split(CharSequence s, String[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence s) {
        return StringUtil.trim(s);
    }
}
