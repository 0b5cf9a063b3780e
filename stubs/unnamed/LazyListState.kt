/* Stand-in: Compose foundation's LazyListState; only passed as an owner. */
package unnamed

interface LazyListState
