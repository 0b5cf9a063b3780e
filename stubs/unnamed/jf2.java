/* Stand-in: kotlin.Result.Failure under its shrunk name: the failed outcome a runCatching keeps. */
package unnamed;

public final class jf2 {
    public final Throwable a;

    public jf2(Throwable exception) {
        this.a = exception;
    }
}
