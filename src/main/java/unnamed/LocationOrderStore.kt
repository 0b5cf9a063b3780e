/*
 * The app's settings, persisted in a Preferences DataStore in the app's files: language, the GPS
 * card and GPS on widgets, periodic sync, the morning forecast and its time, sudden-rain alerts with
 * quiet hours and the last alert time, severe warnings and the ids already notified. Readers know
 * the store and its flow under several names (settings, settingsFlow, state, preferences).
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

data class AppSettings(
    val language: AppLanguage = AppLanguage.ENGLISH,
    val gpsEnabled: Boolean = false,
    val gpsOnWidgets: Boolean = false,
    val periodicSyncEnabled: Boolean = false,
    val morningForecastEnabled: Boolean = false,
    val morningForecastHour: Int = 7,
    val morningForecastMinute: Int = 30,
    val suddenRain: Boolean = false,
    val quietStartHour: Int = 22,
    val quietEndHour: Int = 7,
    val lastSuddenRainMs: Long = 0L,
    val severe: Boolean = false,
    val previousAlertIds: Set<String> = emptySet(),
) {
    val locale: AppLanguage get() = language
    val useGps: Boolean get() = gpsEnabled
    val enabled: Boolean get() = morningForecastEnabled
    val hour: Int get() = morningForecastHour
    val minute: Int get() = morningForecastMinute
}

class LocationOrderStore(context: Context) : AppPreferences {
    private val dataStore = dataStoreFor(File(context.filesDir, "datastore/ixvato_settings.preferences_pb"))

    val preferences: Flow<AppSettings> = dataStore.data.map { prefs ->
        val defaults = AppSettings()
        AppSettings(
            prefs[LANGUAGE]?.let { name -> AppLanguage.entries.firstOrNull { it.name == name } } ?: defaults.language,
            prefs[GPS_ENABLED] ?: defaults.gpsEnabled,
            prefs[GPS_ON_WIDGETS] ?: defaults.gpsOnWidgets,
            prefs[PERIODIC_SYNC] ?: defaults.periodicSyncEnabled,
            prefs[MORNING_ENABLED] ?: defaults.morningForecastEnabled,
            prefs[MORNING_HOUR] ?: defaults.morningForecastHour,
            prefs[MORNING_MINUTE] ?: defaults.morningForecastMinute,
            prefs[SUDDEN_RAIN] ?: defaults.suddenRain,
            prefs[QUIET_START] ?: defaults.quietStartHour,
            prefs[QUIET_END] ?: defaults.quietEndHour,
            prefs[LAST_SUDDEN_RAIN_MS] ?: defaults.lastSuddenRainMs,
            prefs[SEVERE] ?: defaults.severe,
            prefs[PREVIOUS_ALERT_IDS] ?: defaults.previousAlertIds,
        )
    }
    val settings: Flow<AppSettings> get() = preferences
    val settingsFlow: Flow<AppSettings> get() = preferences
    val state: Flow<AppSettings> get() = preferences

    suspend fun save(language: AppLanguage) = edit { it[LANGUAGE] = language.name }

    /** Turns the current-location card on or off. */
    suspend fun prepare(gpsEnabled: Boolean) = edit { it[GPS_ENABLED] = gpsEnabled }

    /**
     * The order of the saved cities is kept in the database (WeatherRepository.reorderSavedLocations);
     * this store keeps none, so there is nothing here to move.
     */
    suspend fun move(fromIndex: Int, toIndex: Int) = Unit

    suspend fun setLastSuddenRainMs(ms: Long) = edit { it[LAST_SUDDEN_RAIN_MS] = ms }

    suspend fun setPreviousAlertIds(ids: Set<String>) = edit { it[PREVIOUS_ALERT_IDS] = ids }

    /** Stores the choices the settings screen makes, as [change] turns the stored ones into. */
    suspend fun update(change: (AppSettings) -> AppSettings) {
        val settings = change(preferences.first())
        edit {
            it[LANGUAGE] = settings.language.name
            it[GPS_ENABLED] = settings.gpsEnabled
            it[GPS_ON_WIDGETS] = settings.gpsOnWidgets
            it[PERIODIC_SYNC] = settings.periodicSyncEnabled
            it[MORNING_ENABLED] = settings.morningForecastEnabled
            it[MORNING_HOUR] = settings.morningForecastHour
            it[MORNING_MINUTE] = settings.morningForecastMinute
            it[SUDDEN_RAIN] = settings.suddenRain
            it[QUIET_START] = settings.quietStartHour
            it[QUIET_END] = settings.quietEndHour
            it[SEVERE] = settings.severe
        }
    }

    private suspend fun edit(change: (MutablePreferences) -> Unit) {
        dataStore.edit { change(it) }
    }

    private companion object {
        val LANGUAGE = stringPreferencesKey("language")
        val GPS_ENABLED = booleanPreferencesKey("gps_enabled")
        val GPS_ON_WIDGETS = booleanPreferencesKey("gps_on_widgets")
        val PERIODIC_SYNC = booleanPreferencesKey("periodic_sync")
        val MORNING_ENABLED = booleanPreferencesKey("morning_forecast")
        val MORNING_HOUR = intPreferencesKey("morning_hour")
        val MORNING_MINUTE = intPreferencesKey("morning_minute")
        val SUDDEN_RAIN = booleanPreferencesKey("sudden_rain")
        val QUIET_START = intPreferencesKey("quiet_start_hour")
        val QUIET_END = intPreferencesKey("quiet_end_hour")
        val LAST_SUDDEN_RAIN_MS = longPreferencesKey("last_sudden_rain_ms")
        val SEVERE = booleanPreferencesKey("severe_alerts")
        val PREVIOUS_ALERT_IDS = stringSetPreferencesKey("previous_alert_ids")

        /** One DataStore per file in the process, as DataStore requires. */
        private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

        fun dataStoreFor(file: File): DataStore<Preferences> =
            stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
    }
}
