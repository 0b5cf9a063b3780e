/* Stand-in: kotlin.collections.CollectionsKt (Iterables) under its shrunk name; a0 is collectionSizeOrDefault. */
package unnamed;

public final class cu {
    public static int a0(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
