/*
 * Stand-in: Compose foundation's NestedPrefetchScope: nestedPrefetchItemCount is the nested
 * prefetch item count (-1 when unset), schedulePrefetch(index) schedules the precomposition of that item.
 */
package unnamed

interface NestedPrefetchScope {
    val nestedPrefetchItemCount: Int

    fun schedulePrefetch(index: Int)
}
