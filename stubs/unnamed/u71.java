/*
 * Stand-in: kotlin.ResultKt under its shrunk name: A throws the exception a failed result carries;
 * createFailure makes that failed result (both are internal to the stdlib for Kotlin callers). D is
 * Compose's updateChangedFlags, as FailureUtils.updateFlags; b is Glance's Text.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class u71 {
    private u71() {
    }

    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Glance's Text(text, modifier, style, maxLines). */
    public static void b(String text, fs0 modifier, TextStyle style, int maxLines, androidx.compose.runtime.ComposerImpl composer, int changed) {
        FailureUtils.text(text, modifier, style, maxLines, composer, changed);
    }

    public static int D(int flags) {
        return FailureUtils.updateFlags(flags);
    }
}
