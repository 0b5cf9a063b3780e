/*
 * Writes a widget DAO update for each given id, then cancels periodic sync once no widget is
 * active and the settings leave periodic sync off.
 */
package rs.ixvato.weather.widget

import kotlinx.coroutines.flow.first
import rs.ixvato.weather.IxvatoApp

import unnamed.WidgetDaoQuery
import unnamed.performDaoWrite

/**
 * Runs a widget DAO write for each given widget id, then cancels the periodic sync
 * when no widget is active anymore and the settings don't keep it enabled.
 * Any failure is swallowed.
 */
suspend fun updateWidgets(
    app: IxvatoApp,
    widgetIds: IntArray,
) {
    try {
        val dao = app.container.database.widgetDao()
        widgetIds.forEach { id ->
            performDaoWrite(WidgetDaoQuery(id, 3), dao.db, false, true)
        }
        val remaining = GlanceWidgetUpdater.hasAnyActiveWidgets(app)
        // first() suspends until the settings flow emits, then reads that single value.
        val settings = app.container.settingsStore.settings.first()
        if (!remaining && !settings.periodicSyncEnabled) app.container.syncScheduler.cancelPeriodicSync()
    } catch (ignored: Throwable) {
    }
}

/** The task BaseIxvatoWidgetReceiver launches when widgets are removed: updateWidgets for their ids. */
class OnWidgetsDeletedTask(
    private val app: IxvatoApp,
    private val widgetIds: IntArray,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateWidgets(app, widgetIds)
}
