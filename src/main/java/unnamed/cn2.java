/*
 * Holds an fn2 and the a40 that it reports as its coroutine context through j40.
 */
package unnamed;

public final class cn2 implements j40 {
    public final fn2 e;
    public final a40 f;

    public cn2(fn2 e, a40 f) {
        this.e = e;
        this.f = f;
    }

    @Override
    public final a40 getCoroutineContext() {
        return this.f;
    }
}
