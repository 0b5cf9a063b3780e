/*
 * Stand-in: kotlin.ResultKt: throwOnFailure throws the exception a failed result carries;
 * createFailure makes that failed result (both are internal to the stdlib for Kotlin callers).
 */
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
