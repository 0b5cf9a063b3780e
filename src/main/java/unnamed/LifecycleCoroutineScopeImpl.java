/*
 * Holds an fn2 and the a40 that it reports as its coroutine context through j40.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LifecycleCoroutineScopeImpl implements j40 {
    public final fn2 e;
    public final CoroutineContext f;

    public LifecycleCoroutineScopeImpl(fn2 e, CoroutineContext f) {
        this.e = e;
        this.f = f;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.f;
    }
}
