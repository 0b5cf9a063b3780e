/*
 * Holds an fn2 and the a40 that it reports as its coroutine context through j40.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LifecycleCoroutineScopeImpl implements j40 {
    public final fn2 lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleCoroutineScopeImpl(fn2 lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
