/* Stand-in: kotlin.collections.CollectionsKt.addAll(Collection, Iterable) under the app's name. */
package unnamed;

import java.util.Collection;

public final class MutableListUtil {
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }
}
