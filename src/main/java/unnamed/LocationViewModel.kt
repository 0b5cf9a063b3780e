/*
 * The main screen's state: the saved cities in pager order, the selected city, each city's page
 * (forecast, "try again in" seconds, message) and the app language. Pages load when the city
 * list changes; a refresh forces a fetch.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.domain.model.WeatherBundle

/** One city's page: its forecast, or why there is none, and the last refresh's note. */
data class PageState(
    val bundle: WeatherBundle? = null,
    val loading: Boolean = true,
    val retryInSeconds: Int? = null,
    val message: String? = null,
    val stale: Boolean = false,
)

class LocationViewModel(
    val repository: WeatherRepository,
    val orderStore: LocationOrderStore,
) : ScreenModel() {
    /** The selected city's id; null selects the first city. */
    @JvmField val locationState = MutableLocationState(null)
    val locations = MutableStateFlow<List<SavedLocation>?>(null)
    val pages = MutableStateFlow<Map<String, PageState>>(emptyMap())
    val language: StateFlow<AppLanguage> =
        orderStore.settings.map { it.language }.stateIn(viewModelScope, SharingStarted.Eagerly, AppLanguage.ENGLISH)

    init {
        viewModelScope.launch {
            repository.savedLocationsFlow.collect { saved ->
                locations.value = saved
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
        return ViewModelCreator { LocationViewModel(container.repository, container.settingsStore) }
    }
}
