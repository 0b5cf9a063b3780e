/*
 * The widget-binding DAO of IxvatoDatabase (also reached as widgetDao()): which saved location each
 * home-screen widget shows. db and database are the owning database.
 */
package unnamed

import androidx.room.util.performSuspending
import rs.ixvato.weather.data.local.WidgetBindingEntity

typealias WidgetDaoQuery = WidgetBindingBlock

class WidgetBindingDao(@JvmField val db: RoomDatabase) : WidgetStateStore {
    @JvmField
    val database: RoomDatabase = db

    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<WidgetBindingEntity> = performSuspending(db, true, false) { connection ->
        WeatherDatabaseQuery(5).invoke(connection) as List<WidgetBindingEntity>
    }

    suspend fun findByWidgetId(appWidgetId: Int): WidgetBindingEntity? =
        performSuspending(db, true, false, WidgetBindingBlock(appWidgetId, 2)) as WidgetBindingEntity?

    suspend fun upsert(entity: WidgetBindingEntity) {
        performSuspending(db, false, true, DaoCall(this, entity, 10))
    }

    suspend fun deleteByWidgetId(appWidgetId: Int) {
        performSuspending(db, false, true, WidgetBindingBlock(appWidgetId, 3))
    }
}
