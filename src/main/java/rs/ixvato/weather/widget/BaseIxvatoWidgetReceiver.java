/*
 * Connects the Glance widget lifecycle to app-wide services: enabling a widget and every update
 * tick ask the application's sync engine to schedule its periodic sync, and deleting widgets
 * passes the removed ids to OnWidgetsDeletedTask on a new background coroutine. Each callback runs
 * the superclass first, then reaches the engine through the application context. When that context
 * is not IxvatoApp, the callback does nothing further. Because onUpdate schedules too, scheduling
 * is requested on every refresh, not only on the first placement.
 */
package rs.ixvato.weather.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import java.util.Arrays;

import rs.ixvato.weather.IxvatoApp;
import rs.ixvato.weather.worker.IxvatoSyncConfig;

import unnamed.BuildersKt;
import unnamed.CoroutineContextMerger;
import unnamed.CoroutineContexts;
import unnamed.CoroutineDispatcher;
import unnamed.DispatcherProvider;
import unnamed.GlanceAppWidgetReceiver;
import unnamed.Job;
import unnamed.JobFactory;
import unnamed.KotlinxHelpers;

/**
 * Base receiver for the app's home-screen widgets.
 */
public abstract class BaseIxvatoWidgetReceiver extends GlanceAppWidgetReceiver {
    public static final int $stable = GlanceAppWidgetReceiver.$stable;

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Start the periodic refresh the moment the first widget is placed.
        Context applicationContext = context.getApplicationContext();
        IxvatoApp app = applicationContext instanceof IxvatoApp ? (IxvatoApp) applicationContext : null;
        // Returning here skips the scheduling, but the superclass work above has already run.
        if (app == null) {
            return;
        }
        // Every config parameter at its default.
        app.getAppContainer().syncEngine.schedulePeriodicSync(new IxvatoSyncConfig());
    }

    @Override
    public void onUpdate(
            Context context,
            AppWidgetManager appWidgetManager,
            int[] appWidgetIds
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Widget refresh tick — make sure the periodic sync is scheduled.
        Context applicationContext = context.getApplicationContext();
        IxvatoApp app = applicationContext instanceof IxvatoApp ? (IxvatoApp) applicationContext : null;
        if (app == null) {
            return;
        }
        app.getAppContainer().syncEngine.schedulePeriodicSync(new IxvatoSyncConfig());
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        // Handle the removed widget ids on a background coroutine.
        Context applicationContext = context.getApplicationContext();
        IxvatoApp app = applicationContext instanceof IxvatoApp ? (IxvatoApp) applicationContext : null;
        if (app == null) {
            return;
        }
        // The task runs after onDeleted returns, so it gets its own copy of the id array rather
        // than the caller's.
        int[] idsCopy = Arrays.copyOf(appWidgetIds, appWidgetIds.length);
        // Each deletion gets a fresh supervisor job, so the scope is not tied to any existing job,
        // and a failing child does not cancel the others.
        Job job = JobFactory.supervisorJob();
        CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
        // The final 3 leaves the two null arguments at their defaults, so only the scope and the
        // task are given.
        BuildersKt.launch(KotlinxHelpers.createScope(CoroutineContextMerger.plus(job, CoroutineContexts.dispatcherContext)), null, null, new OnWidgetsDeletedTask(app, idsCopy, null), 3);
    }
}
