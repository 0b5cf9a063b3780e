/*
 * Stand-in: kotlin.ResultKt under its shrunk name: A throws the exception a failed result carries;
 * createFailure makes that failed result (both are internal to the stdlib for Kotlin callers). Compose's
 * updateChangedFlags is FailureUtils'.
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
}
