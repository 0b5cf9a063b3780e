/*
 * Runs a background refresh. It loads the saved locations and picks those shown on widgets, plus
 * the home location and, when both GPS settings allow it, the GPS location. Each one is fetched
 * without forcing a refresh, the successful results go to the notification hook, and all widgets
 * are redrawn. Every dependency comes from the application's container, so the worker fails
 * outright when the application is not IxvatoApp.
 */
package rs.ixvato.weather.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import rs.ixvato.weather.IxvatoApp
import rs.ixvato.weather.domain.model.WeatherBundle

class IxvatoWidgetSyncWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(
    context,
    parameters
) {
    override suspend fun doWork(): Result {
        val app = applicationContext as? IxvatoApp ?: return Result.failure()
        val container = app.container
        val bindingDao = container.db.widgetBindingDao()
        val saved = container.repository.getSavedLocations()
        // With nothing saved there is nothing to fetch, so widgets are still redrawn and the run
        // ends successfully without retrying.
        if (saved.isEmpty()) {
            container.widgetUpdater.updateAllWidgets()
            return Result.success()
        }

        // Falls back to the first saved location when none is marked as home.
        val home = saved.firstOrNull { it.isHome } ?: saved.firstOrNull()
        val orderState = container.locationOrderStore.state.first()
        val gps = if (orderState.gpsEnabled && orderState.gpsOnWidgets) saved.firstOrNull { it.isGps } else null
        val locationsOnWidgets = bindingDao.getAll().map { it.locationId }.toSet()

        // Locations bound to widgets plus the home and GPS locations
        val idsToFetch = buildSet {
            addAll(locationsOnWidgets)
            home?.let { add(it.id) }
            gps?.let { add(it.id) }
        }

        // Filtering saved keeps its order and drops widget-bound IDs that no longer match a saved
        // location.
        val targets = saved.filter { it.id in idsToFetch }
        val successMap = linkedMapOf<String, WeatherBundle>()
        var anyFresh = false
        for (loc in targets) {
            // A thrown fetch is swallowed so that one failing location does not stop the others
            // from being fetched.
            val result = runCatching { container.repository.fetchWeather(loc, force = false) }
            val value = result.getOrNull() ?: continue
            val weather = value.weather ?: continue
            successMap[loc.id] = weather
            if (!value.fromCache) {
                anyFresh = true
            }
        }

        runCatching { container.notificationHook.onBackgroundSyncCompleted(home, successMap) }
        container.widgetUpdater.updateAllWidgets()
        // Retry while no location returned fresh data
        return if (!anyFresh && targets.isNotEmpty() && runAttemptCount < 2) {
            Result.retry()
        } else {
            Result.success()
        }
    }
}
