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

    suspend fun getAll(): List<WidgetBindingEntity> = performSuspending(db, true, false) { connection ->
        connection.query("SELECT * FROM widget_bindings") { row ->
            WidgetBindingEntity(row.long("appWidgetId").toInt(), row.text("locationId"), row.text("widgetType"))
        }
    }

    suspend fun findByWidgetId(appWidgetId: Int): WidgetBindingEntity? =
        performSuspending(db, true, false, WidgetBindingBlock(appWidgetId, 2)) as WidgetBindingEntity?

    suspend fun upsert(entity: WidgetBindingEntity) = performSuspending(db, false, true) { connection ->
        connection.execute(
            "INSERT OR REPLACE INTO widget_bindings (appWidgetId, locationId, widgetType) VALUES (?, ?, ?)",
            entity.appWidgetId, entity.locationId, entity.widgetType,
        )
    }

    suspend fun deleteByWidgetId(appWidgetId: Int) {
        performSuspending(db, false, true, WidgetBindingBlock(appWidgetId, 3))
    }
}
