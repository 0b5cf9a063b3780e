/* Stand-in: kotlin.collections.CollectionsKt.listOf(element) under the app's name. */
package unnamed;

import java.util.List;

public final class SingleList {
    public static <T> List<T> of(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
