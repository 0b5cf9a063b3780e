/*
 * The weather DAO of IxvatoDatabase (the repository knows it as WeatherDatabase): saved locations,
 * cached forecast payloads and cached alerts. Reads run on a connection of the database; the
 * observe functions re-run their query whenever their table is written. The queries Room generated
 * (the saved-location list, GPS removal, home reset, the cache list) are WeatherDatabaseQuery's cases.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rs.ixvato.weather.data.local.AlertCacheEntity
import rs.ixvato.weather.data.local.SavedLocationEntity
import rs.ixvato.weather.data.local.WeatherCacheEntity

typealias WeatherDatabase = WeatherDao

/**
 * Reads pass performSuspending the flags read-only and no transaction; each write passes not
 * read-only and in a transaction, so every write runs as one unit.
 */
class WeatherDao(@JvmField val db: RoomDatabase) {

    /**
     * Each emission of the tracker's flow reruns the full read, so collectors always get the whole
     * current list and never a diff.
     */
    fun observeSavedLocations(): Flow<List<SavedLocationEntity>> =
        db.invalidationTracker.createFlow("saved_locations").map { getAllSavedLocations() }

    /**
     * The tracker only watches weather_cache, so changes to saved_locations or alert_cache do not
     * trigger this flow.
     */
    fun observeWeatherCache(): Flow<List<WeatherCacheEntity>> =
        db.invalidationTracker.createFlow("weather_cache").map {
            @Suppress("UNCHECKED_CAST")
            performSuspending(db, true, false) { connection -> WeatherDatabaseQuery(6).invoke(connection) as List<WeatherCacheEntity> }
        }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllSavedLocations(): List<SavedLocationEntity> = performSuspending(db, true, false) { connection ->
        WeatherDatabaseQuery(1).invoke(connection) as List<SavedLocationEntity>
    }

    /**
     * Columns are read by name, so the order that SELECT * returns them in does not matter. With
     * no matching row the list is empty and the result is null.
     */
    suspend fun getWeatherCache(locationId: String): WeatherCacheEntity? = performSuspending(db, true, false) { connection ->
        connection.query("SELECT * FROM weather_cache WHERE locationId = ?", locationId) { row ->
            WeatherCacheEntity(row.long("fetchedAtEpochMs"), row.text("locationId"), row.text("payloadJson"))
        }.firstOrNull()
    }

    suspend fun getAlertCache(locationId: String): AlertCacheEntity? = performSuspending(db, true, false) { connection ->
        connection.query("SELECT * FROM alert_cache WHERE locationId = ?", locationId) { row ->
            AlertCacheEntity(row.long("fetchedAtEpochMs"), row.text("locationId"), row.text("alertsJson"))
        }.firstOrNull()
    }

    /**
     * INSERT OR REPLACE means a row that clashes on a unique or primary key is replaced instead of
     * failing. The arguments follow the column list's order.
     */
    suspend fun insertWeatherCache(entity: WeatherCacheEntity) = write(
        "INSERT OR REPLACE INTO weather_cache (locationId, payloadJson, fetchedAtEpochMs) VALUES (?, ?, ?)",
        entity.locationId, entity.payloadJson, entity.fetchedAtEpochMs,
    )

    suspend fun insertAlertCache(entity: AlertCacheEntity) = write(
        "INSERT OR REPLACE INTO alert_cache (locationId, alertsJson, fetchedAtEpochMs) VALUES (?, ?, ?)",
        entity.locationId, entity.alertsJson, entity.fetchedAtEpochMs,
    )

    suspend fun clearHome() {
        performSuspending(db, false, true) { connection -> WeatherDatabaseQuery(3).invoke(connection) }
    }

    /**
     * Only the matching row changes and other rows keep their isHome, so having a single home
     * takes clearHome first.
     */
    suspend fun setHome(locationId: String) = write("UPDATE saved_locations SET isHome = 1 WHERE id = ?", locationId)

    /**
     * Goes through the list version, so one row and many rows share one write path.
     */
    suspend fun upsertLocation(entity: SavedLocationEntity) = upsertLocations(listOf(entity))

    /**
     * All rows run in one transaction, and an empty list executes no statement.
     */
    suspend fun upsertLocations(entities: List<SavedLocationEntity>) = performSuspending(db, false, true) { connection ->
        for (e in entities) {
            connection.execute(
                "INSERT OR REPLACE INTO saved_locations (id, name, country, countryCode, adminRegion, latitude, longitude, isHome, isGps, sortOrder) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                e.id, e.name, e.country, e.countryCode, e.adminRegion, e.latitude, e.longitude,
                if (e.isHome) 1L else 0L, if (e.isGps) 1L else 0L, e.sortOrder.toLong(),
            )
        }
    }

    /**
     * An id that matches no row deletes nothing and raises no error.
     */
    suspend fun deleteLocation(locationId: String) = write("DELETE FROM saved_locations WHERE id = ?", locationId)

    suspend fun deleteWeatherCache(locationId: String) = write("DELETE FROM weather_cache WHERE locationId = ?", locationId)

    suspend fun deleteAlertCache(locationId: String) = write("DELETE FROM alert_cache WHERE locationId = ?", locationId)

    suspend fun deleteGpsLocations() {
        performSuspending(db, false, true) { connection -> WeatherDatabaseQuery(2).invoke(connection) }
    }

    private suspend fun write(sql: String, vararg args: Any) {
        performSuspending(db, false, true) { connection -> connection.execute(sql, *args) }
    }
}

/** One row of a query, read by column name. */
internal class Row(private val statement: androidx.sqlite.SQLiteStatement) {
    /**
     * Each read looks up the column index again and throws if the column is missing. A Row only
     * wraps the live statement, so it is valid only inside the map call for the current step.
     */
    fun text(column: String): String = statement.getText(getColumnIndexOrThrow(statement, column))
    fun long(column: String): Long = statement.getLong(getColumnIndexOrThrow(statement, column))
    fun double(column: String): Double = statement.getDouble(getColumnIndexOrThrow(statement, column))
}

private fun androidx.sqlite.SQLiteStatement.bindAll(args: Array<out Any>) {
    // SQLite parameters count from 1, hence i + 1. Int is widened to a long, and anything that is
    // not a Long, Int or Double is bound as text from toString().
    args.forEachIndexed { i, value ->
        when (value) {
            is Long -> bindLong(i + 1, value)
            is Int -> bindLong(i + 1, value.toLong())
            is Double -> bindDouble(i + 1, value)
            else -> bindText(i + 1, value.toString())
        }
    }
}

/**
 * Calls map once per row with the same Row object, so map must copy the values it needs. No rows
 * gives an empty list.
 */
internal fun <T> SQLiteConnection.query(sql: String, vararg args: Any, map: (Row) -> T): List<T> {
    val statement = prepare(sql)
    try {
        statement.bindAll(args)
        val row = Row(statement)
        val result = ArrayList<T>()
        while (statement.step()) result.add(map(row))
        return result
    } finally {
        // Runs even when binding or map throws, so the statement is never left open.
        statement.close()
    }
}

/**
 * Steps once, which is enough for INSERT, UPDATE and DELETE. Any rows a query would return are
 * ignored.
 */
fun SQLiteConnection.execute(sql: String, vararg args: Any) {
    val statement = prepare(sql)
    try {
        statement.bindAll(args)
        statement.step()
    } finally {
        statement.close()
    }
}
