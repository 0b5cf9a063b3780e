/*
 * Builds suspend blocks that move one saved location and persist the resulting order of ids.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Indices refer to the list without the GPS entry
internal fun reorderSavedLocationsBlock(
    model: LocationListModel,
    fromIndex: Int,
    toIndex: Int
): suspend CoroutineScope.() -> Unit = reorder@{
    val nonGps = model.locationsFlow.value.locations.filter { !it.isGps }.toMutableList()
    // Out-of-range indices end the block without saving anything.
    if (fromIndex < 0 || fromIndex >= nonGps.size || toIndex < 0 || toIndex >= nonGps.size) return@reorder
    // With [A,B,C], moving from 0 to 2 gives [B,C,A].
    nonGps.add(toIndex, nonGps.removeAt(fromIndex))
    model.repository.reorderSavedLocations(nonGps.map { it.id })
}

// Keep the stored order in sync
internal fun moveStoredOrderBlock(
    model: LocationListModel,
    fromIndex: Int,
    toIndex: Int
): suspend CoroutineScope.() -> Unit = {
    model.orderStore.move(fromIndex, toIndex)
}
