/*
 * Warms the forecast cache when the app starts: the home city (or the first saved one) and every
 * city a widget shows are fetched when their cache is stale, by the repository's own 20-minute
 * rule. Runs on the app scope, so no error may leave it.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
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
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
        }
    }
}
