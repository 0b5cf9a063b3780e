/*
 * Stand-in for Room's InvalidationTracker: knows the database's tables and lets flows re-run their
 * query whenever one of the tables they read is written.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription

class InvalidationTracker(
    database: RoomDatabase,
    shadowTablesMap: Map<*, *>,
    viewTables: Map<*, *>,
    vararg tableNames: String,
) {
    private val tables = tableNames.toSet()
    private val changes = MutableSharedFlow<Set<String>>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun notifyWritten(written: Set<String>) {
        val hit = written intersect tables
        if (hit.isNotEmpty()) changes.tryEmit(hit)
    }

    /** Emits the observed tables at once, then the observed ones among each later write. */
    fun createFlow(vararg observed: String): Flow<Set<String>> {
        val names = observed.toSet()
        return changes.onSubscription { emit(names) }.mapNotNull { written ->
            (written intersect names).takeIf { it.isNotEmpty() }
        }
    }
}
