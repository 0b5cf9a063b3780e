/*
 * Provides a background scheduler whose every operation does nothing, so callers can hold a
 * IxvatoBackgroundScheduler whether or not background work is wanted. The private constructor makes
 * the shared INSTANCE the only way to get one.
 */
package rs.ixvato.weather.worker;

public final class NoOpBackgroundScheduler implements IxvatoBackgroundScheduler {
    public static final int $stable = 0;

    public static final NoOpBackgroundScheduler INSTANCE = new NoOpBackgroundScheduler();

    private NoOpBackgroundScheduler() {
    }

    @Override
    public void schedulePeriodicSync(IxvatoSyncConfig config) {
    }

    @Override
    public void cancelPeriodicSync() {
    }

    @Override
    public void scheduleMorningForecast(int hour, int minute) {
    }

    @Override
    public void cancelMorningForecast() {
    }

    @Override
    public void cancelAll() {
    }

    @Override
    public void syncSchedules(boolean notificationsEnabled, int hour, int minute, boolean mobileDataAllowed) {
    }
}
