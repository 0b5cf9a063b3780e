/* Stand-in: kotlin.Result.Failure, the failed outcome runCatching keeps (the real one is internal). */
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
