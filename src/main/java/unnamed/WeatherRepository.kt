/*
 * Keeps saved locations, cached forecasts and weather alerts in the local database and decides
 * when a forecast is fetched again from the network. Both flows and the one-shot reads turn stored
 * rows or JSON text into domain objects. fetchWeather first reads the cached bundle, then either
 * returns it or fetches, stores the new bundle and its alerts as JSON, and falls back to the cache
 * on failure. The location methods keep exactly one home row and a sort order.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import rs.ixvato.weather.data.local.AlertCacheEntity
import rs.ixvato.weather.data.local.SavedLocationEntity
import rs.ixvato.weather.data.local.WeatherCacheEntity
import rs.ixvato.weather.domain.model.GeocodingResult
import rs.ixvato.weather.domain.model.MeteoalarmAlert
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.domain.model.WeatherBundle

class WeatherRepository(
    private val database: WeatherDatabase,
    private val api: OpenMeteoClient,
    private val meteoalarmClient: MeteoalarmClient,
    private val json: Json
) {
    /**
     * Emits a fresh mapped list each time the saved-location rows change, copying every column
     * field for field.
     */
    val savedLocationsFlow: Flow<List<SavedLocation>> = database.observeSavedLocations().map { entities ->
        entities.map { entity ->
            SavedLocation(
                entity.id,
                entity.name,
                entity.country,
                entity.countryCode,
                entity.adminRegion,
                entity.latitude,
                entity.longitude,
                entity.isHome,
                entity.isGps,
                entity.sortOrder
            )
        }
    }

    /**
     * Rows whose JSON fails to decode are dropped rather than failing the flow, and unlike
     * getCachedBundle these bundles are not marked isFromCache.
     */
    val cachedBundlesFlow: Flow<List<WeatherBundle>> = database.observeWeatherCache().map { entries ->
        entries.mapNotNull { entry ->
            runCatching { json.decodeFromString(serializer<WeatherBundle>(), entry.payloadJson) }.getOrNull()
        }
    }

    /** The DAO behind the repository, for callers that run their own database block. */
    val dao: WeatherDatabase get() = database

    suspend fun savedLocations(): List<SavedLocation> = getSavedLocations()

    /** Places matching a typed name, from the Open-Meteo geocoding search. */
    suspend fun searchLocations(query: String, language: String): List<GeocodingResult> = api.searchLocations(query, language)

    suspend fun cachedBundle(locationId: String): WeatherBundle? = getCachedBundle(locationId)

    /** The saved location with this id, or null when none is saved. */
    suspend fun getLocation(locationId: String): SavedLocation? = getSavedLocations().firstOrNull { it.id == locationId }

    suspend fun getSavedLocations(): List<SavedLocation> {
        return database.getAllSavedLocations().map { entity ->
            SavedLocation(
                entity.id,
                entity.name,
                entity.country,
                entity.countryCode,
                entity.adminRegion,
                entity.latitude,
                entity.longitude,
                entity.isHome,
                entity.isGps,
                entity.sortOrder
            )
        }
    }

    /**
     * Returns an empty list both when no alert row exists and when its JSON cannot be decoded, so
     * callers cannot tell the two apart.
     */
    suspend fun getCachedAlerts(locationId: String): List<MeteoalarmAlert> {
        val cached = database.getAlertCache(locationId) ?: return emptyList()
        return runCatching {
            json.decodeFromString(ListSerializer(serializer<MeteoalarmAlert>()), cached.alertsJson)
        }.getOrElse { emptyList() }
    }

    /**
     * Every bundle read here is flagged isFromCache, so a fresh cache hit returned by fetchWeather
     * carries that flag too.
     */
    suspend fun getCachedBundle(locationId: String): WeatherBundle? {
        val cached = database.getWeatherCache(locationId) ?: return null
        return runCatching {
            val bundle = json.decodeFromString(serializer<WeatherBundle>(), cached.payloadJson)
            WeatherBundle.markFromCache(bundle, 1024)
        }.getOrNull()
    }

    suspend fun fetchWeather(
        location: SavedLocation,
        force: Boolean,
        now: Long = System.currentTimeMillis()
    ): FetchResult {
        val cachedBundle = getCachedBundle(location.id)
        if (force) {
            // Forced refreshes are throttled to one per minute per location.
            val elapsed = now - (lastFetchedTimes[location.id] ?: 0L)
            // Without a prior forced fetch the stored time is 0, so elapsed equals now and falls
            // outside the window. An elapsed of 0 also falls outside it, so that call fetches
            // again.
            if (elapsed in 1L until 60_000L && cachedBundle != null) {
                // Rounds down, then floors at 1: elapsed 45,500 gives 14,500 / 1000 = 14 seconds,
                // while elapsed 59,500 gives 0, raised to 1.
                val retryInSeconds = ((60_000L - elapsed) / 1000L).toInt().coerceAtLeast(1)
                return FetchResult(bundle = cachedBundle, retryInSeconds = retryInSeconds)
            }
        } else if (cachedBundle != null && now - cachedBundle.fetchedAtEpochMs < 20 * 60_000L) {
            return FetchResult(bundle = cachedBundle)
        }

        return try {
            val forecast = coroutineScope {
                api.fetchForecast(location, now, meteoalarmClient)
            }
            // Only forced fetches start the throttle window, so unforced network fetches never
            // delay a later forced one.
            if (force) lastFetchedTimes[location.id] = now
            database.insertWeatherCache(
                WeatherCacheEntity(
                    now,
                    location.id,
                    json.encodeToString(serializer<WeatherBundle>(), forecast)
                )
            )
            // Alerts are stored separately from the bundle, so getCachedAlerts can read them
            // without decoding the whole forecast.
            database.insertAlertCache(
                AlertCacheEntity(
                    now,
                    location.id,
                    json.encodeToString(ListSerializer(serializer<MeteoalarmAlert>()), forecast.alerts)
                )
            )
            FetchResult(bundle = forecast)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            // On failure an older bundle is still returned, marked stale, and the message may be
            // null.
            cachedBundle?.let {
                return FetchResult(
                    bundle = WeatherBundle.markFromCache(it, 0),
                    isStale = true,
                    message = error.message
                )
            }
            // With nothing cached, the result has no bundle and its message falls back to "Network
            // error" when the error has none.
            FetchResult(bundle = null, isStale = false, message = error.message ?: "Network error")
        }
    }

    suspend fun saveLocation(savedLocation: SavedLocation, makeHome: Boolean) {
        val existing = database.getAllSavedLocations()
        val others = existing.filter { it.id != savedLocation.id }
        // A location may only take over home when no other non-GPS location exists.
        val destinationIsHome = savedLocation.isHome || (makeHome && others.all { it.isGps })
        // Example: existing orders 0, 1 and 4 give 5; with no rows this is 0.
        val computedSortOrder = existing.maxOfOrNull { it.sortOrder }?.plus(1) ?: 0
        val entity = SavedLocationEntity(
            savedLocation.id,
            savedLocation.name,
            savedLocation.country,
            savedLocation.countryCode,
            savedLocation.adminRegion,
            savedLocation.latitude,
            savedLocation.longitude,
            destinationIsHome,
            savedLocation.isGps,
            // A new location's 0 means unset; a saved one keeps its place.
            if (savedLocation.sortOrder == 0 && others.size == existing.size && existing.isNotEmpty() && !savedLocation.isGps) {
                computedSortOrder
            } else {
                savedLocation.sortOrder
            }
        )
        // Clearing before the upsert leaves the new row as the only home.
        if (destinationIsHome) {
            database.clearHome()
        }
        database.upsertLocation(entity)
    }

    suspend fun deleteSavedLocation(locationId: String) {
        val existing = database.getAllSavedLocations()
        // The list is read before deleting, so the removed row's isHome flag and the other rows
        // remain available afterwards. An unknown id returns without touching the database.
        val removed = existing.firstOrNull { it.id == locationId } ?: return
        database.deleteLocation(locationId)
        database.deleteWeatherCache(locationId)
        database.deleteAlertCache(locationId)
        // The home location was removed: the first remaining non-GPS location becomes home.
        if (removed.isHome) {
            existing.firstOrNull { it.id != locationId && !it.isGps }?.let {
                database.setHome(it.id)
            }
        }
    }

    suspend fun reorderSavedLocations(idsInOrder: List<String>) {
        val current = database.getAllSavedLocations().associateBy { it.id }
        // The index comes from the position in idsInOrder, so unknown ids leave gaps: ["a", "x",
        // "b"] with no row "x" gives a = 0 and b = 2. Rows that are not listed keep their old
        // order.
        val updated = idsInOrder.mapIndexedNotNull { index, id ->
            current[id]?.copy(sortOrder = index)
        }
        if (updated.isNotEmpty()) {
            database.upsertLocations(updated)
        }
    }

    /**
     * Holds, in memory only, the time of each location's last successful forced fetch, keyed by
     * location id.
     */
    private val lastFetchedTimes = ConcurrentHashMap<String, Long>()
}

private fun SavedLocationEntity.copy(sortOrder: Int) =
    SavedLocationEntity(id, name, country, countryCode, adminRegion, latitude, longitude, isHome, isGps, sortOrder)
