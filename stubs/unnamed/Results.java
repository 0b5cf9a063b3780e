/* Stand-in: kotlin.Result.exceptionOrNull over a boxed result: a Failure (the app's or the stdlib's) holds the exception. */
package unnamed;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
