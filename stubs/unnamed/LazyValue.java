/* Stand-in: kotlin's SynchronizedLazyImpl (lazy { }) under the app's name. */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Delegates to kotlin's lazy, but toString stays Object's here, unlike kotlin's lazy, which prints
 * its value once initialised.
 */
public final class LazyValue<T> implements Lazy<T> {
    private final kotlin.Lazy<T> real;

    public LazyValue(Function0<? extends T> initializer) {
        this.real = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
