/*
 * Adds nothing to ContextWrapperBase; it only passes the factory up.
 */
package unnamed;

public final class WrappedCoroutineContext extends ContextWrapperBase {
    public WrappedCoroutineContext(ContextFactory factory) {
        super(factory);
    }
}
