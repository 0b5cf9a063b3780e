/*
 * Stand-in: kotlin.text.StringsKt under its shrunk name: d0 contains, l0 isBlank, s0
 * split(delimiters), z0 trim.
 */
package unnamed;

import java.util.List;

public final class iv2 {
    public static boolean d0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringUtil.contains(s, other, ignoreCase);
    }

    public static boolean l0(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static List<String> s0(CharSequence s, String[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    public static CharSequence z0(CharSequence s) {
        return StringUtil.trim(s);
    }
}
