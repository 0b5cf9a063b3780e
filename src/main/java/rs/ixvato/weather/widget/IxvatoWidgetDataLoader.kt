/*
 * Turns a Glance id into render data and builds the widget's tap actions. Loading chains Glance
 * id, app widget id, stored binding, resolved location and cached bundle into a snapshot; a
 * missing link degrades the result instead of failing.
 */
package rs.ixvato.weather.widget

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.first
import rs.ixvato.weather.MainActivity
import rs.ixvato.weather.IxvatoApp
import unnamed.Action
import unnamed.AppWidgetId
import unnamed.GlanceAppWidgetManager
import unnamed.GlanceId
import unnamed.actionParametersOf
import unnamed.actionRunCallback
import unnamed.actionStartActivity

/**
 * Resolves the widget data (language setting, saved locations, the location bound to the
 * widget and its weather bundle) into a [IxvatoWidgetSnapshot] for the Glance layouts.
 * Refresh is delegated to [RefreshIxvatoWidgetAction] callbacks.
 */
object IxvatoWidgetDataLoader {
    suspend fun loadForGlanceId(context: Context, glanceId: GlanceId): LoadedWidgetData {
        val container = (context.applicationContext as IxvatoApp).container
        // Falls back to -1 when the id does not belong to an app widget.
        val appWidgetId = runCatching {
            GlanceAppWidgetManager(context)
            if (glanceId !is AppWidgetId) {
                throw IllegalArgumentException("This method only accepts App Widget Glance Id")
            }
            glanceId.appWidgetId
        }.getOrDefault(-1)
        val language = container.settingsRepository.settings.first().language
        val savedLocations = container.weatherRepository.savedLocations()

        // Ids of 0 or below, including the -1 fallback, skip the database and leave the binding
        // null.
        val binding = if (appWidgetId > 0) {
            container.database.widgetBindingDao().findByWidgetId(appWidgetId)
        } else {
            null
        }
        // When no location resolves, the result carries no fallback city or id, so the empty card
        // gets whatever LoadedWidgetData defaults to.
        val location = IxvatoWidgetSnapshotBuilder.resolveWidgetLocation(binding?.locationId, savedLocations)
            ?: return LoadedWidgetData(
                appWidgetId = appWidgetId,
                language = language,
                snapshot = null,
            )

        val bundle = container.weatherRepository.cachedBundle(location.id)

        // No cached bundle gives a null snapshot, but the resolved location's name and id are
        // still returned for the empty card.
        val snapshot = bundle?.let {
            IxvatoWidgetSnapshotBuilder.build(
                location = location,
                bundle = it,
                language = language,
            )
        }

        return LoadedWidgetData(
            appWidgetId = appWidgetId,
            language = language,
            snapshot = snapshot,
            fallbackCityName = location.displayName,
            fallbackLocationId = location.id,
        )
    }

    fun openCityAction(context: Context, locationId: String?): Action {
        val activityIntent = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW

            // NEW_TASK is required to start an activity from a widget context; SINGLE_TOP with
            // CLEAR_TOP reuses a running MainActivity instead of stacking another.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Null or blank ids add no extra, so the intent then carries no location.
            if (!locationId.isNullOrBlank()) {
                putExtra("rs.ixvato.weather.EXTRA_LOCATION_ID", locationId)
            }
        }
        return actionStartActivity(activityIntent, actionParametersOf())
    }

    fun refreshAction(locationId: String?): Action {
        // A blank id is treated like null: the callback gets no location parameter.
        val params = if (!locationId.isNullOrBlank()) {
            actionParametersOf(
                RefreshIxvatoWidgetAction.KEY_LOCATION_ID to locationId,
            )
        } else {
            actionParametersOf()
        }
        return actionRunCallback<RefreshIxvatoWidgetAction>(params)
    }
}
