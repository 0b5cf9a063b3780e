/*
 * Stand-in: R8-merged statics: kotlin.ResultKt.throwOnFailure and Compose runtime's
 * updateChangedFlags (a restart lambda replays its $changed bits as "same" where they said
 * "static", the 3-bit groups being 001 low / 010 high); also, as the widget layouts call them,
 * updateChangedFlags and Glance's Text.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class FailureUtils {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(LOW_BITS | HIGH_BITS);

    private FailureUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int updateFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int updateChangedFlags(int flags) {
        return updateFlags(flags);
    }

    /** Text(text, modifier, style, maxLines). */
    public static void showText(String text, ContentModifier modifier, TextStyleSpec style, int maxLines, ComposeContext composer, int changed) {
        TextLayout.text(text, modifier, 0xFF000000L, 0L, null, 0L, null, 0L, 1, true, maxLines, 1, style,
                (androidx.compose.runtime.ComposerImpl) composer, changed, 0, 0);
    }

    /** Glance's Text(text, modifier, style, maxLines). */
    public static void text(String text, Modifier modifier, TextStyle style, int maxLines, androidx.compose.runtime.ComposerImpl composer, int changed) {
        androidx.glance.GlanceLayouts.text(text, modifier, style, maxLines, composer);
    }

    public static void Text(String text, Modifier modifier, TextStyle style, int maxLines, androidx.compose.runtime.ComposerImpl composer, int changed) {
        text(text, modifier, style, maxLines, composer, changed);
    }
}
