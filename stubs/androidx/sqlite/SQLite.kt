/*
 * Stand-in for androidx.sqlite's connection and statement API (the library ships as an AAR): the
 * calls the app's Room code makes. Implemented over android.database.sqlite by
 * unnamed.FrameworkConnection.
 */
package androidx.sqlite

interface SQLiteStatement : AutoCloseable {
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindText(index: Int, value: String)
    fun step(): Boolean
    fun getLong(index: Int): Long
    fun getDouble(index: Int): Double
    fun getText(index: Int): String
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String
    override fun close()
}

interface SQLiteConnection : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement
    override fun close()
}
