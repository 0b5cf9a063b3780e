/* Stand-in: another name of kotlin.LazyKt.lazy. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
