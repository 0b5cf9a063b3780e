/*
 * Stand-in for Room's DBUtil and SQLiteStatementUtil functions (Room runtime ships as an AAR): runs
 * a block on a connection of the database, off the main thread, optionally in a transaction.
 */
package androidx.room.util

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RoomDatabase

suspend fun <R> performSuspending(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = withContext(Dispatchers.IO) { db.runOnConnection(inTransaction, block) }

fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int {
    for (i in 0 until statement.getColumnCount()) {
        if (statement.getColumnName(i) == name) return i
    }
    throw IllegalArgumentException("Column '$name' does not exist.")
}
