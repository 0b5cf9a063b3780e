/*
 * Posts a once-a-day forecast notification for the home location as a WorkManager coroutine job,
 * then queues its own next run. It reads the settings, picks a location, gets a weather bundle
 * from the network or the cache, and builds a daily item. The notifier only posts if each of those
 * steps yields a value.
 */
package rs.ixvato.weather.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import rs.ixvato.weather.IxvatoApp
import unnamed.TextProviders
import unnamed.WeatherUtils

class MorningForecastWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        // Returns before the try block, so no next run is scheduled in this case.
        val app = applicationContext as? IxvatoApp ?: return Result.failure()
        val container = app.container

        val locationOrderStore = container.locationOrderStore
        val settings = locationOrderStore.settingsFlow.first()
        // Disabled settings also return before the try block, so the morning chain stops until it
        // is scheduled elsewhere.
        if (!settings.enabled) return Result.success()

        return try {
            val locations = container.weatherRepository.getSavedLocations()
            // If no location is marked home, the first saved one is used; an empty list still
            // returns success.
            val home = locations.firstOrNull { it.isHome }
                ?: locations.firstOrNull()

            if (home != null) {
                // A failed fetch is swallowed and the cached bundle is used instead.
                val bundle = runCatching {
                    container.weatherRepository.fetchWeather(home, force = false).bundle
                }.getOrNull() ?: container.weatherRepository.getCachedBundle(home.id)

                if (bundle != null) {
                    val textProvider = TextProviders.create(settings.locale)
                    val daily = WeatherUtils.buildDailyItem(home.name, bundle, textProvider)
                    if (daily != null) {
                        container.notifier.postMorningForecast(daily, home.id, settings.locale)
                    }
                }
            }

            Result.success()
        } finally {
            // Falls back to the settings read at start if they can't be read again
            val refreshed = runCatching { locationOrderStore.settingsFlow.first() }.getOrDefault(settings)
            // The finally block runs after both success and a thrown exception, so a failing run
            // still schedules the next one.
            if (refreshed.enabled) {
                container.scheduler.scheduleMorningForecast(refreshed.hour, refreshed.minute)
            }
        }
    }
}
