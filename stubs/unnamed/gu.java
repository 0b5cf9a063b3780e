/* Stand-in: kotlin.collections.CollectionsKt (MutableCollections) under its shrunk name; e0 is addAll. */
package unnamed;

import java.util.Collection;

public final class gu {
    public static boolean e0(Collection target, Iterable items) {
        return MutableListUtil.addAll(target, items);
    }
}
