/*
 * Drains a supplier into a collector, one value per call.
 */
package unnamed

class PollUntilNonNull(
    private val supplier: pa,
) : suspend (in2) -> Unit {

    override suspend fun invoke(collector: in2) {
        // Yields supplied values until the supplier returns null.
        while (true) {
            // A null is never forwarded, so a supplier that starts with null emits nothing.
            val value = supplier.invoke() ?: break
            collector.b(value)
        }
    }
}
