/*
 * A collector that feeds upstream, with the index fixed at construction so every emission carries
 * it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class MappingCollector(
    private val upstream: BufferedChannel,
    private val index: Int,
) : FlowCollector<Any?> {

    // Sends each value tagged with this collector's index, then yields.
    override suspend fun emit(value: Any?) {
        val mapped = IndexedValue(index, value)
        upstream.send(mapped)
        yield()
    }
}
