/*
 * Schedules and cancels the app's two WorkManager jobs: a periodic widget sync that needs a
 * network connection and a one-shot morning forecast. Each job is enqueued under a fixed unique
 * name from the companion object, which lets the cancel methods and later scheduling calls find
 * the same work.
 */
package rs.ixvato.weather.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

class WorkManagerBackgroundScheduler(
    private val context: Context
) : IxvatoBackgroundScheduler {
    override fun schedulePeriodicSync(config: IxvatoSyncConfig) {
        // Fifteen minutes is WorkManager's minimum periodic interval, so a configured 5 becomes
        // 15.
        val intervalMinutes = config.periodicIntervalMinutes
            .coerceAtLeast(15L)
        val request = PeriodicWorkRequestBuilder<IxvatoWidgetSyncWorker>(
            intervalMinutes,
            TimeUnit.MINUTES
        )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        // KEEP leaves an already enqueued sync untouched, so a changed interval applies only after
        // that work is cancelled and enqueued again.
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniquePeriodicWork(
                WORK_NAME_PERIODIC_WIDGET_SYNC,
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
    }

    override fun scheduleMorningForecast(hour: Int, minute: Int) {
        val now = ZonedDateTime.now()
        val safeHour = hour.coerceIn(0, 23)
        val safeMinute = minute.coerceIn(0, 59)
        // Targets today at the clamped time and moves to tomorrow unless the target is more than
        // 30 seconds ahead. For example, at 06:59:45 a 07:00 target is only 15 seconds away, so it
        // becomes tomorrow at 07:00.
        val nextAlarm = now
            .withHour(safeHour)
            .withMinute(safeMinute)
            .withSecond(0)
            .withNano(0)
            .let { target -> if (!target.isAfter(now.plusSeconds(30))) target.plusDays(1) else target }
        // The delay never drops below one minute, even if the computed gap is shorter.
        val initialDelay = Duration.between(now, nextAlarm).toMillis().coerceAtLeast(60000L)
        val request = OneTimeWorkRequestBuilder<MorningForecastWorker>()
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .build()

        // REPLACE discards any pending morning request, so the latest hour and minute win; the
        // request runs once and this class does not repeat it.
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork(
                WORK_NAME_MORNING_FORECAST,
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

    override fun cancelPeriodicSync() {
        WorkManager.getInstance(context.applicationContext)
            .cancelUniqueWork(WORK_NAME_PERIODIC_WIDGET_SYNC)
    }

    override fun cancelMorningForecast() {
        WorkManager.getInstance(context.applicationContext)
            .cancelUniqueWork(WORK_NAME_MORNING_FORECAST)
    }

    /**
     * Each toggle is applied independently, enqueueing or cancelling its job under that job's
     * unique name.
     */
    override fun syncSchedules(morningEnabled: Boolean, hour: Int, minute: Int, periodicEnabled: Boolean) {
        if (periodicEnabled) schedulePeriodicSync() else cancelPeriodicSync()

        if (morningEnabled) scheduleMorningForecast(hour, minute) else cancelMorningForecast()
    }

    override fun cancelAll() {
        cancelPeriodicSync()
        cancelMorningForecast()
    }

    companion object {
        const val WORK_NAME_PERIODIC_WIDGET_SYNC = "ixvato_widget_periodic_sync"
        const val WORK_NAME_MORNING_FORECAST = "ixvato_morning_forecast_daily"
    }
}
