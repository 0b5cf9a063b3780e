/*
 * Factory that hands the same nine shared dependencies to every model it builds. create ignores
 * the requested class and always returns a new LocationViewModel. Each call therefore yields a
 * fresh model, while the repository, stores, widget updater, scheduler and other services are
 * shared between all of them.
 */
package unnamed;

import rs.ixvato.weather.widget.GlanceWidgetUpdater;
import rs.ixvato.weather.worker.IxvatoNotificationManager;
import rs.ixvato.weather.worker.WorkManagerBackgroundScheduler;

public final class ViewModelFactory implements ViewModelCreator {
    public final WeatherRepository repository;
    public final LocationOrderStore orderStore;
    public final CounterHolder counterHolder;
    public final GlanceWidgetUpdater widgetUpdater;
    public final WorkManagerBackgroundScheduler scheduler;
    public final IxvatoNotificationManager notificationManager;
    public final AppPreferences preferences;
    public final WidgetStateStore widgetStateStore;
    public final LocationSource locationSource;

    static {
        // Reading the companion field makes the JVM initialize the notification manager class when
        // this factory class is initialized.
        IxvatoNotificationManager.Companion companion = IxvatoNotificationManager.Companion;
    }

    public ViewModelFactory(WeatherRepository repository, LocationOrderStore orderStore, CounterHolder counterHolder, GlanceWidgetUpdater widgetUpdater, WorkManagerBackgroundScheduler scheduler, IxvatoNotificationManager notificationManager, AppPreferences preferences, WidgetStateStore widgetStateStore, LocationSource locationSource) {
        // Only the first five dependencies are null-checked, with getClass throwing
        // NullPointerException for a null one. The last four are stored even when null.
        repository.getClass();
        orderStore.getClass();
        counterHolder.getClass();
        widgetUpdater.getClass();
        scheduler.getClass();
        this.repository = repository;
        this.orderStore = orderStore;
        this.counterHolder = counterHolder;
        this.widgetUpdater = widgetUpdater;
        this.scheduler = scheduler;
        this.notificationManager = notificationManager;
        this.preferences = preferences;
        this.widgetStateStore = widgetStateStore;
        this.locationSource = locationSource;
    }

    @Override
    public final ScreenModel create(Class modelClass) {
        return new LocationViewModel(this.repository, this.orderStore, this.counterHolder, this.widgetUpdater, this.scheduler, this.notificationManager, this.preferences, this.widgetStateStore, this.locationSource);
    }
}
