/* Stand-in: kotlin.collections.EmptyList under another of the app's names; hands out the real one. */
package unnamed;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
