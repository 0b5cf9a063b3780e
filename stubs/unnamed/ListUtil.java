/* Stand-in: kotlin.collections.CollectionsKt list functions under the app's name. */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListUtil {
    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
