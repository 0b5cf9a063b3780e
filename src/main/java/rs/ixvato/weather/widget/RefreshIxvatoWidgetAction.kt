/*
 * Handles the widget refresh tap. It makes the widget's location current, fetches its weather, then
 * redraws all Ixvato widgets.
 */
package rs.ixvato.weather.widget

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

import rs.ixvato.weather.IxvatoApp

/**
 * Refresh action for the Ixvato widgets.
 *
 * Flow:
 * 1. Resolve the widget's location from the saved locations (using the
 *    `location_id` action parameter if present) and save it as current.
 *    A failure here is ignored. Then fetch its weather.
 * 2. Call `widgetUpdater.updateAllWidgets()` so every widget is redrawn.
 */
class RefreshIxvatoWidgetAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        val container = (context.applicationContext as IxvatoApp).container
        val locationId = parameters[KEY_LOCATION_ID]
        val locations = container.repository.getSavedLocations()
        // If no location resolves, nothing is saved. A save that throws is swallowed, so the
        // redraw below still happens.
        IxvatoWidgetSnapshotBuilder.resolveWidgetLocation(locationId, locations)
            ?.let { location ->
                runCatching { container.repository.saveLocation(location, makeHome = true) }
                // The pill refreshes: the city's weather is fetched (a forced fetch, at most one a
                // minute) before the redraw; a failed fetch leaves the cached weather.
                runCatching { container.repository.fetchWeather(location, force = true) }
            }

        // Runs even when no location was saved. Every widget style redraws, not only the tapped
        // one.
        container.widgetUpdater.updateAllWidgets()
    }

    companion object {
        val KEY_LOCATION_ID = ActionParameters.Key<String>("location_id")
    }
}
