/*
 * The app's manual dependency container, built once by IxvatoApp: one instance of each part, under
 * every name its callers read.
 */
package unnamed

import android.app.Application
import kotlinx.serialization.json.Json
import rs.ixvato.weather.data.local.IxvatoDatabase
import rs.ixvato.weather.data.local.IxvatoDatabase_Impl
import rs.ixvato.weather.widget.GlanceWidgetUpdater
import rs.ixvato.weather.worker.IxvatoNotificationHook
import rs.ixvato.weather.worker.IxvatoNotificationHookImpl
import rs.ixvato.weather.worker.IxvatoNotificationManager
import rs.ixvato.weather.worker.WorkManagerBackgroundScheduler

class AppContainer(app: Application) {
    /**
     * ignoreUnknownKeys lets responses with extra fields decode instead of failing. The same
     * instance goes to the HTTP client and the repository.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Properties initialize top to bottom, so the database is opened here, with MIGRATION_1_2
     * applied, before the repository below asks it for weatherDao().
     */
    val database: IxvatoDatabase = IxvatoDatabase_Impl().apply {
        open(app, "ixvato_weather.db", IxvatoDatabase.MIGRATION_1_2)
    }
    val db: IxvatoDatabase get() = database

    val httpClient = createHttpClient(json)
    val openMeteoClient = OpenMeteoClient(httpClient)
    val meteoalarmClient = MeteoalarmClient(httpClient)

    /**
     * weatherRepository and locationRepository are getters over this one instance, so both names
     * share the same state.
     */
    val repository = WeatherRepository(database.weatherDao(), openMeteoClient, meteoalarmClient, json)
    val weatherRepository: WeatherRepository get() = repository
    val locationRepository: WeatherRepository get() = repository

    /**
     * One store is reached under three names. Each caller sees the same settings.
     */
    val settingsRepository = LocationOrderStore(app)
    val settingsStore: LocationOrderStore get() = settingsRepository
    val locationOrderStore: LocationOrderStore get() = settingsRepository
    val preferencesStore: LocationOrderStore get() = settingsRepository

    val scheduler = WorkManagerBackgroundScheduler(app)
    val syncScheduler: WorkManagerBackgroundScheduler get() = scheduler
    @JvmField val syncEngine: WorkManagerBackgroundScheduler = scheduler

    val notifier = IxvatoNotificationManager(app)
    /**
     * The hook needs the store, repository and notifier, so it must stay declared after all three.
     */
    val notificationHook: IxvatoNotificationHook = IxvatoNotificationHookImpl(settingsRepository, repository, notifier)

    val widgetUpdater = GlanceWidgetUpdater(app)
}
