/*
 * Stand-in: Compose foundation's NestedPrefetchScope: a is the nested
 * prefetch item count (-1 when unset), a(index) schedules the precomposition of that item.
 */
package unnamed

interface NestedPrefetchScope {
    val a: Int

    fun a(index: Int)
}
