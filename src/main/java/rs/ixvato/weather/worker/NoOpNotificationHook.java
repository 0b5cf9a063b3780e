/*
 * Supplies a notification hook that ignores every completed sync. It reads neither the location
 * nor the bundles and returns Unit.INSTANCE at once, without suspending. INSTANCE is the only instance.
 */
package rs.ixvato.weather.worker;

import java.util.Map;

import rs.ixvato.weather.domain.model.SavedLocation;
import rs.ixvato.weather.domain.model.WeatherBundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpNotificationHook implements IxvatoNotificationHook {
    public static final int $stable = 0;

    public static final NoOpNotificationHook INSTANCE = new NoOpNotificationHook();

    private NoOpNotificationHook() {
    }

    @Override
    public Object onBackgroundSyncCompleted(
            SavedLocation location,
            Map<String, WeatherBundle> bundles,
            Continuation continuation
    ) {
        return Unit.INSTANCE;
    }
}
