/*
 * Runs one transform on the held data under the mutex, but only before initialization is complete.
 * The result is written and stored only when it differs from the current value.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class DataStoreUpdater(
    public val mutex: Mutex,
    public val state: InternalState<*>,
    public val dataHolder: DataHolder<Any?>,
    public val writer: DataWriter<Any?>,
) {
    public suspend fun updateData(transform: UpdateDownloader<Any?>): Any? {
        mutex.withLock {
            check(!state.isInitialized) {
                "InitializerApi.updateData should not be called" +
                    " after initialization is complete."
            }

            val newData = transform.invoke(dataHolder.data)

            if (newData != dataHolder.data) {
                // The write comes before the assignment, so if it throws, the held data keeps its
                // old value.
                writer.write(newData, updateDownstreamData = false)
                dataHolder.data = newData
            }

            return dataHolder.data
        }
    }
}
