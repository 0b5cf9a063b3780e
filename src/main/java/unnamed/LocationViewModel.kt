/*
 * The main screen's state: the saved cities in pager order, the selected city, each city's page
 * (forecast, "try again in" seconds, message) and the app language. Pages load when the city
 * list changes; a refresh forces a fetch. The cities screen searches places, adds one, sets home,
 * removes, moves and turns the current-location card on and off. The settings screen sets the
 * language, the morning forecast and its time, sudden-rain alerts and their quiet hours, severe
 * alerts, and sends a test notification.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import rs.ixvato.weather.domain.model.GeocodingResult
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.domain.model.WeatherBundle
import rs.ixvato.weather.widget.IxvatoWidgetUpdater
import rs.ixvato.weather.worker.IxvatoNotificationManager
import rs.ixvato.weather.worker.WorkManagerBackgroundScheduler

/** One city's page: its forecast, or why there is none, and the last refresh's note. */
data class PageState(
    val bundle: WeatherBundle? = null,
    val loading: Boolean = true,
    val retryInSeconds: Int? = null,
    val message: String? = null,
    val stale: Boolean = false,
)

/** The saved cities as the list and move blocks read them; draft is the app language the card is named in. */
class LocationsState(val locations: List<SavedLocation>, val draft: StateFlow<AppLanguage>)

/** The cities screen's search: the typed text, the places found, and a message (no place, no position). */
data class SearchState(val query: String = "", val results: List<GeocodingResult> = emptyList(), val message: String? = null)

typealias LocationListModel = LocationViewModel

/** What the language action (GlanceUpdateCoroutine's last kind) works on: the settings store, the channels, the widgets. */
class WidgetConfigSource(
    val store: LocationOrderStore,
    val notificationManager: IxvatoNotificationManager?,
    val widgetUpdater: IxvatoWidgetUpdater,
)

class LocationViewModel(
    val repository: WeatherRepository,
    val orderStore: LocationOrderStore,
    val locationCounter: CounterHolder,
    val widgetUpdater: IxvatoWidgetUpdater,
    val scheduler: WorkManagerBackgroundScheduler,
    val notificationManager: IxvatoNotificationManager,
    val preferences: AppPreferences? = null,
    val widgetStateStore: WidgetStateStore? = null,
    val locationSource: LocationSource? = null,
) : ScreenModel() {
    /** The selected city's id; null selects the first city. */
    @JvmField val locationState = MutableLocationState(null)
    val locations = MutableStateFlow<List<SavedLocation>?>(null)
    val pages = MutableStateFlow<Map<String, PageState>>(emptyMap())
    val language: StateFlow<AppLanguage> =
        orderStore.settings.map { it.language }.stateIn(viewModelScope, SharingStarted.Eagerly, AppLanguage.ENGLISH)
    val locationsFlow = MutableStateFlow(LocationsState(emptyList(), language))
    val gpsEnabled: StateFlow<Boolean> = orderStore.settings.map { it.gpsEnabled }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val citiesOpen = MutableStateFlow(false)
    val search = MutableStateFlow(SearchState())
    private var searchJob: Job? = null
    val settings: StateFlow<AppSettings> = orderStore.settings.stateIn(viewModelScope, SharingStarted.Eagerly, AppSettings())
    val settingsOpen = MutableStateFlow(false)
    /** What the last test notification came to. */
    val settingsMessage = MutableStateFlow<String?>(null)

    val locationOrderStore: LocationOrderStore get() = orderStore
    val uiStateHolder: LocationViewModel get() = this
    val state: StateFlow<Any> get() = locationsFlow

    init {
        viewModelScope.launch {
            repository.savedLocationsFlow.collect { saved ->
                locations.value = saved
                locationsFlow.value = LocationsState(saved, language)
                saved.filter { it.id !in pages.value }.forEach { load(it, force = false) }
            }
        }
    }

    fun select(id: String) {
        locationState.value = id
    }

    /** Selects the city and loads its page when it has none yet. */
    suspend fun open(id: String) {
        select(id)
        val location = repository.savedLocations().firstOrNull { it.id == id } ?: return
        if (pages.value[id]?.bundle == null) load(location, force = false)
    }

    fun refresh(id: String) {
        val location = locations.value?.firstOrNull { it.id == id } ?: return
        load(location, force = true)
    }

    fun openCities() {
        citiesOpen.value = true
    }

    fun closeCities() {
        citiesOpen.value = false
        search.value = SearchState()
    }

    /** Places for the typed text, in the app language; a newer text replaces an unfinished search. */
    fun search(query: String) {
        searchJob?.cancel()
        search.value = SearchState(query)
        searchJob = viewModelScope.launch {
            val code = if (language.value == AppLanguage.ENGLISH) "en" else "sr"
            val found = runCatching { repository.searchLocations(query, code) }
            val results = found.getOrDefault(emptyList())
            val message = when {
                found.isFailure -> strings().noInternetMessage()
                results.isEmpty() && query.isNotBlank() -> strings().noCitiesFoundMessage()
                else -> null
            }
            search.value = SearchState(query, results, message)
        }
    }

    /** Saves a found place (home when it is the first city) and shows its page. */
    fun add(place: GeocodingResult) {
        val location = SavedLocation(place.id.toString(), place.name, place.country, place.countryCode, place.adminRegion,
            place.latitude, place.longitude, false, false, 0)
        viewModelScope.launch {
            repository.saveLocation(location, true)
            select(location.id)
            closeCities()
        }
    }

    fun setHome(location: SavedLocation) {
        viewModelScope.launch { repository.saveLocation(SavedLocation.copy(location, null, true, location.sortOrder, 257), false) }
    }

    fun remove(location: SavedLocation) {
        viewModelScope.launch {
            repository.deleteSavedLocation(location.id)
            pages.value = pages.value - location.id
        }
    }

    /** Moves a city within the list without the current-location card. */
    fun move(fromIndex: Int, toIndex: Int) {
        viewModelScope.launch(block = reorderSavedLocationsBlock(this, fromIndex, toIndex))
    }

    /** Turns the current-location card on (after the permission was granted) or off. */
    fun setCurrentLocationCard(enabled: Boolean) {
        viewModelScope.launch {
            syncSavedLocation(enabled)
            if (!enabled) pages.value = pages.value - GPS_LOCATION_ID
        }
    }

    fun openSettings() {
        settingsOpen.value = true
    }

    fun closeSettings() {
        settingsOpen.value = false
        settingsMessage.value = null
    }

    /** Stores the language, renews the notification channels in it and redraws the widgets. */
    fun setLanguage(language: AppLanguage) {
        val action = GlanceUpdateCoroutine(WidgetConfigSource(orderStore, notificationManager, widgetUpdater), language, 10)
        viewModelScope.launch { action.invoke(this) }
    }

    fun setMorningForecast(enabled: Boolean) = updateSchedules { it.copy(morningForecastEnabled = enabled) }

    /** "HH:MM"; a text that is no time of day is not stored. */
    fun setMorningTime(text: String) {
        val parts = text.trim().split(':')
        val hour = parts.getOrNull(0)?.toIntOrNull()?.takeIf { it in 0..23 } ?: return
        val minute = parts.getOrNull(1)?.toIntOrNull()?.takeIf { it in 0..59 && parts.size == 2 } ?: return
        updateSchedules { it.copy(morningForecastHour = hour, morningForecastMinute = minute) }
    }

    fun setSuddenRain(enabled: Boolean) = update { it.copy(suddenRain = enabled) }

    /** Quiet hours run from [start] to [end], each an hour of the day. */
    fun setQuietHours(start: Int, end: Int) = update { it.copy(quietStartHour = start.mod(24), quietEndHour = end.mod(24)) }

    fun setSevere(enabled: Boolean) = update { it.copy(severe = enabled) }

    /** The widgets' sync also refreshes the current-location card when this and the card are on. */
    fun setGpsOnWidgets(enabled: Boolean) = update { it.copy(gpsOnWidgets = enabled) }

    /** Posts the test notification in the app language; without the permission the message says so. */
    fun sendTestNotification() {
        val strings = strings()
        val home = locations.value?.let { saved -> saved.firstOrNull { it.isHome } ?: saved.firstOrNull() }
        val sent = notificationManager.postTestNotification(home?.id ?: "", language.value)
        settingsMessage.value = if (sent) strings.testNotificationSentMessage() else strings.notificationPermissionOffMessage()
    }

    private fun update(change: (AppSettings) -> AppSettings) {
        viewModelScope.launch { orderStore.update(change) }
    }

    /** Stores the change, then arms the morning forecast at its time, or cancels it. */
    private fun updateSchedules(change: (AppSettings) -> AppSettings) {
        viewModelScope.launch {
            orderStore.update(change)
            val now = orderStore.settings.first()
            if (now.morningForecastEnabled) scheduler.scheduleMorningForecast(now.morningForecastHour, now.morningForecastMinute)
            else scheduler.cancelMorningForecast()
        }
    }

    fun showError(message: String) {
        search.value = search.value.copy(message = message)
    }

    /** Shows a location the app has just resolved: its page loads afresh and, if asked, is selected. */
    fun publish(location: SavedLocation, select: Boolean) {
        if (select) select(location.id)
        load(location, force = true)
    }

    private fun strings(): TextProvider = TextProviders.of(language.value)

    private fun load(location: SavedLocation, force: Boolean) {
        pages.value = pages.value + (location.id to (pages.value[location.id] ?: PageState()).copy(loading = true))
        viewModelScope.launch {
            val result = repository.fetchWeather(location, force)
            // A refresh reports its outcome; a plain load leaves the page's chip to the cache age.
            val message = if (force || result.bundle == null) result.message else null
            pages.value = pages.value + (location.id to PageState(result.bundle, false, result.retryInSeconds, message, force && result.isStale))
        }
    }
}

/** The suspend block MainActivity launches to open a deep-linked city. */
class OpenLocationAction(
    private val model: LocationViewModel,
    private val locationId: String,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Byte,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        scope.launch { model.open(locationId) }
        return UnitValue.INSTANCE
    }
}

/** Hands the activity's view-model factory, built from the app's container. */
class ViewModelFactoryProducer(private val activity: BaseActivity, private val variant: Byte) : () -> Any {
    override fun invoke(): Any {
        val container = (activity.application as rs.ixvato.weather.IxvatoApp).container
        return ViewModelFactory(container.repository, container.settingsStore, CounterHolder(Box(activity.application)),
            container.widgetUpdater, container.scheduler, container.notifier, container.settingsStore,
            container.database.widgetBindingDao(), null)
    }
}

/** The settings the view model is handed (the settings store). */
interface AppPreferences

/** The widget bindings the view model is handed (the binding DAO). */
interface WidgetStateStore

/** The id MultiStepSuspendLambda gives the current-location card. */
const val GPS_LOCATION_ID = "gps_current_location"
