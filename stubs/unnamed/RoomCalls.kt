/* Stand-in: Room's DBUtil.performSuspending in the argument order some app files call it (block first). */
package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

suspend fun <R> performDaoWrite(block: (SQLiteConnection) -> R, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
    performSuspending(db, isReadOnly, inTransaction, block)
