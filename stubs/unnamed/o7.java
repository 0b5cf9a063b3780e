/* Stand-in: kotlin.collections.CollectionsKt under its shrunk name: A is listOf(vararg), z listOf(element). */
package unnamed;

import java.util.List;

public final class o7 {
    public static <T> List<T> A(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> z(T element) {
        return SingleList.of(element);
    }
}
