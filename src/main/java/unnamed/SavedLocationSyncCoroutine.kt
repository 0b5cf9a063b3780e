/*
 * Prepares the order store, then either runs a database block or resolves the draft's name on the
 * IO dispatcher. It then saves and publishes the location that was found.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rs.ixvato.weather.domain.model.SavedLocation

internal suspend fun LocationViewModel.syncSavedLocation(refresh: Boolean) {
    val currentRepository = repository
    locationOrderStore.prepare(refresh)

    if (!refresh) {
        performSuspending(currentRepository.dao.db, false, true, ConnectionBlock(2))
        return
    }

    val currentState = uiStateHolder.state.value as LocationsState
    val input = LocationEntryFactory.from(currentState.draft.value)

    val counter = locationCounter
    val name = input.name
    val location: SavedLocation? = withContext(Dispatchers.IO) {
        counter.resolve(name)
    }

    // A null result shows the input's message and stops, so nothing is saved.
    if (location == null) {
        showError(input.message)
        return
    }

    currentRepository.saveLocation(location, false)
    publish(location, true)
}
