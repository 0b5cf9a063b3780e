/*
 * Warms the forecast cache when the app starts: the home city (or the first saved one) and every
 * city a widget shows are fetched when their cache is stale, by the repository's own 20-minute
 * rule. Then it arms the background work the stored settings ask for (the boot receiver does the
 * same). Runs on the app scope, so no error may leave it.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first
import rs.ixvato.weather.IxvatoApp

class StartupWarmer(private val app: IxvatoApp) {
    suspend fun warmIfStale() {
        try {
            val container = app.container
            val saved = container.repository.getSavedLocations()
            val home = saved.firstOrNull { it.isHome } ?: saved.firstOrNull()
            val onWidgets = container.database.widgetBindingDao().getAll().map { it.locationId }.toSet()
            for (location in saved) {
                if (location.id == home?.id || location.id in onWidgets) {
                    container.repository.fetchWeather(location, force = false)
                }
            }
            armSchedules()
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
        }
    }

    /**
     * Arms the background work the stored settings ask for, and cancels the rest: the morning
     * forecast at its time, and the periodic sync while it is on or a widget shows a city.
     */
    suspend fun armSchedules() {
        val container = app.container
        val settings = container.settingsStore.settings.first()
        val widgets = container.database.widgetBindingDao().getAll().isNotEmpty()
        container.scheduler.syncSchedules(settings.morningForecastEnabled, settings.morningForecastHour,
            settings.morningForecastMinute, settings.periodicSyncEnabled || widgets)
    }
}
