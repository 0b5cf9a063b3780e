/*
 * Stand-in: Compose foundation's NestedPrefetchScope under its shrunk name: a is the nested
 * prefetch item count (-1 when unset), a(index) schedules the precomposition of that item.
 */
package unnamed

interface be1 {
    val a: Int

    fun a(index: Int)
}
