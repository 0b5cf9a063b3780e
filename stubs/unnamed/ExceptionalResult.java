/*
 * Stand-in: kotlinx.coroutines' CompletedExceptionally (internal to the library) under the name
 * DisposeHandler resumes with: the real class, so a continuation resumed with it fails with cause.
 */
package unnamed;

public class ExceptionalResult extends kotlinx.coroutines.CompletedExceptionally {
    public ExceptionalResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
