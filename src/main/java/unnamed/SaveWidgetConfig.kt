/*
 * Binds an app widget to a location and closes the configuration screen. The binding row is
 * written through the DAO first. Next, the chosen location is stored if the repository lacks it.
 * Then periodic sync is scheduled and every widget is refreshed. Only after all of that is the
 * widget id handed back to the host.
 */
package unnamed

import android.content.Intent
import rs.ixvato.weather.data.local.WidgetBindingEntity
import rs.ixvato.weather.widget.WidgetConfigActivity
import rs.ixvato.weather.worker.IxvatoSyncConfig
import kotlinx.coroutines.CoroutineScope

class SaveWidgetConfig(
    private val container: AppContainer,
    private val widgetId: Int,
    private val locationKey: String,
    private val widgetTag: String,
    private val activity: WidgetConfigActivity,
    private val savedLocations: SnapshotMutableStateImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val db = container.database.widgetBindingDao()
        // When StringsKt.isBlank holds for the given tag, the fixed tag "ixvato_widget" is stored instead.
        val normalizedTag = if (StringsKt.isBlank(widgetTag)) {
            "ixvato_widget"
        } else {
            widgetTag
        }
        val bindingEntity = WidgetBindingEntity(widgetId, locationKey, normalizedTag)
        lb2.H(
            DaoCall(db, bindingEntity, 10),
            db.database,
            false,
            true,
        )

        // If no saved location matches the key, the repository step is skipped and binding still
        // completes.
        val selectedLocation = WidgetConfigActivity.`onCreate$lambda$1$10`(savedLocations)
            .firstOrNull { it.key == locationKey }
        if (selectedLocation != null) {
            // Store the chosen location if it is not saved yet; a failure here still binds the widget.
            if (container.locationRepository.getLocation(locationKey) == null) {
                runCatching { container.locationRepository.saveLocation(selectedLocation, false) }
            }
        }

        container.syncScheduler.schedulePeriodicSync(IxvatoSyncConfig())
        val updater = container.widgetUpdater
        updater.updateAllWidgets()

        // Result code -1 is RESULT_OK, and setResult has to run before finish for the host to
        // receive the extra.
        val result = Intent().putExtra("appWidgetId", widgetId)
        activity.setResult(-1, result)
        activity.finish()
    }
}
