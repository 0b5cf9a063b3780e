/*
 * Drains a supplier into a collector, one value per call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PollUntilNonNull(
    private val supplier: () -> Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Yields supplied values until the supplier returns null.
        while (true) {
            // A null is never forwarded, so a supplier that starts with null emits nothing.
            val value = supplier.invoke() ?: break
            collector.emit(value)
        }
    }
}
