/*
 * Runs the background paths under Robolectric: the sync worker's rain and severe-warning
 * notifications, the morning forecast work and its re-arming, the boot receiver, and notification
 * taps. Each test starts with app-scope coroutines finished, a fresh test WorkManager and
 * notification permission granted. Settings change through the settings store and home cities
 * through the repository before any work runs. Work is either run directly, as sync does, or
 * released from its WorkManager delay by the test driver, as runMorningWork does. Assertions read
 * the notification shade and the unfinished unique works by name, and ServiceStandIns.clock is
 * reset after every test.
 */
package rs.ixvato.weather.worker

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import java.time.Clock
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rs.ixvato.weather.AppTestBase
import rs.ixvato.weather.MainActivity
import rs.ixvato.weather.domain.model.SavedLocation
import standin.RainSoon
import standin.ServiceStandIns
import unnamed.AppLanguage
import unnamed.AppSettings
import unnamed.LocationViewModel
import unnamed.StartupWarmer

@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest : AppTestBase() {
    private val container = app.container
    /**
     * posted and text both read the active notifications from this manager.
     */
    private val shade = app.getSystemService(NotificationManager::class.java)!!
    private val beograd = SavedLocation("beograd", "Beograd", "Srbija", "RS", "Beograd", 44.804, 20.465, true, false, 0)
    private val noviSad = SavedLocation("novi_sad", "Novi Sad", "Srbija", "RS", "Južnobački okrug", 45.25, 19.84, true, false, 0)

    @Before
    fun phone() {
        while (app.appScope.coroutineContext[Job]!!.children.any()) Thread.sleep(10)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Permission is granted by default, and one test denies it to check that rain is held
        // back.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun hostClock() {
        ServiceStandIns.clock = Clock.systemUTC()
    }

    /** Saves the city as home and sets the services' clock to a time its forecast has rain coming. */
    private fun rainComingIn(city: SavedLocation) {
        home(city)
        ServiceStandIns.clock = Clock.fixed(RainSoon.time(city.latitude, city.longitude), ZoneOffset.UTC)
    }

    private fun settings(change: (AppSettings) -> AppSettings) = runBlocking { container.settingsStore.update(change) }

    private fun home(city: SavedLocation) = runBlocking { container.repository.saveLocation(city, makeHome = true) }

    /**
     * Finished states are dropped, so a cancelled or completed run does not count as scheduled.
     */
    private fun work(name: String): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().filter { !it.state.isFinished }

    private fun sync() = runBlocking { TestListenableWorkerBuilder<IxvatoWidgetSyncWorker>(app).build().doWork() }

    private fun posted(channel: String) = shade.activeNotifications.filter { it.notification.channelId == channel }

    /**
     * Joins title and body with " | " so that one regex can check both, as in "Beograd • 5° / -1°
     * | ...". single throws unless exactly one notification has the id.
     */
    private fun text(id: Int) = shade.activeNotifications.single { it.id == id }.notification.extras.let {
        it.getCharSequence("android.title").toString() + " | " + it.getCharSequence("android.text")
    }

    /** Runs the morning work WorkManager holds now, as its delay runs out, and waits until it ends. */
    private fun runMorningWork() {
        val morning = work(WorkManagerBackgroundScheduler.WORK_NAME_MORNING_FORECAST).single()
        // Marking the initial delay as met lets the test driver run the enqueued work now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(morning.id)
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 20 ms until the work reaches a finished state and fails through check after
        // 20 seconds. A null WorkInfo also ends the loop, since null does not equal false.
        while (WorkManager.getInstance(app).getWorkInfoById(morning.id).get()?.state?.isFinished == false) {
            check(System.currentTimeMillis() < deadline) { "the morning work did not end" }
            Thread.sleep(20)
        }
    }

    private fun boot() {
        val intent = Intent(Intent.ACTION_BOOT_COMPLETED)
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to 20 seconds on the future of the pending result the receiver was given, so
        // the test goes on only once that result is completed.
        val receiver = shadowOf(app).getReceiversForIntent(intent).single { it is IxvatoBootReceiver }
        shadowOf(shadowOf(receiver).originalPendingResult).future.get(20, TimeUnit.SECONDS)
    }

    @Test
    fun startUpArmsTheMorningForecastForTheNextHalfPastSeven() = runBlocking {
        home(beograd)
        settings { it.copy(morningForecastEnabled = true, morningForecastHour = 7, morningForecastMinute = 30) }
        val now = ZonedDateTime.now()

        // warmIfStale must arm the morning work but not the widget sync.
        StartupWarmer(app).warmIfStale()

        // The expected run is today at 07:30, unless that is already past or within 30 seconds, in
        // which case it is tomorrow. For example, at 08:00 the delay is 23.5 hours.
        var next = now.withHour(7).withMinute(30).withSecond(0).withNano(0)
        if (!next.isAfter(now.plusSeconds(30))) next = next.plusDays(1)
        val delay = work(WorkManagerBackgroundScheduler.WORK_NAME_MORNING_FORECAST).single().initialDelayMillis
        // Allows five seconds of drift between reading now here and the scheduler's own reading.
        assertEquals(Duration.between(now, next).toMillis().toDouble(), delay.toDouble(), 5_000.0)
        assertEquals(emptyList<WorkInfo>(), work(WorkManagerBackgroundScheduler.WORK_NAME_PERIODIC_WIDGET_SYNC))
    }

    @Test
    fun morningWorkPostsTheHomeCitysDayAndArmsTheNext() {
        home(beograd)
        settings { it.copy(morningForecastEnabled = true) }
        // The work is armed directly, so the run's own re-arming can be seen through a changed
        // work id.
        container.scheduler.scheduleMorningForecast(7, 30)
        val first = work(WorkManagerBackgroundScheduler.WORK_NAME_MORNING_FORECAST).single().id

        runMorningWork()

        val english = text(3101)
        assertEquals(IxvatoNotificationManager.CHANNEL_MORNING_FORECAST, posted(IxvatoNotificationManager.CHANNEL_MORNING_FORECAST).single().notification.channelId)
        assertTrue(english, english.matches(Regex("Beograd • -?\\d+° / -?\\d+° \\| \\S+ • Rain \\d+% — .+")))
        val next = work(WorkManagerBackgroundScheduler.WORK_NAME_MORNING_FORECAST).single()
        // A new id shows that the finished work enqueued its successor for the next morning.
        assertNotEquals(first, next.id)

        // The second run must use the language saved in between, both in the notification text and
        // in the channel name.
        runBlocking { container.settingsStore.save(AppLanguage.SERBIAN) }
        runMorningWork()

        val serbian = text(3101)
        assertTrue(serbian, serbian.matches(Regex("Beograd • -?\\d+° / -?\\d+° \\| \\S+ • Kiša \\d+% — .+")))
        assertEquals("Jutarnja prognoza", shade.getNotificationChannel(IxvatoNotificationManager.CHANNEL_MORNING_FORECAST).name)
    }

    @Test
    fun syncPostsComingRainOnce() {
        rainComingIn(beograd)
        // A quiet window that starts and ends at 0 must not suppress the post, unlike the one-hour
        // window in the next test.
        settings { it.copy(suddenRain = true, quietStartHour = 0, quietEndHour = 0) }

        sync()
        val rain = posted(IxvatoNotificationManager.CHANNEL_SUDDEN_RAIN).single()
        assertEquals(3102, rain.id)
        // The text must name the city and give a time, chance and rate, for example "Around 14:15
        // (70%, ~1.2 mm/h)".
        assertTrue(text(3102), text(3102).matches(Regex("Rain arriving in Beograd \\| Around \\d\\d:\\d\\d \\(\\d+%, ~\\d+\\.\\d mm/h\\) — bring an umbrella\\.")))
        shade.cancelAll()

        // Even with the shade cleared, the second sync must not post the same rain again.
        sync()
        assertEquals(0, shade.activeNotifications.size)
    }

    @Test
    fun noRainNotificationDuringQuietHours() {
        rainComingIn(beograd)
        val hour = LocalTime.now().hour
        // The window starts at the current hour and ends one hour later, wrapping 23 to 0, so now
        // falls inside it.
        settings { it.copy(suddenRain = true, quietStartHour = hour, quietEndHour = (hour + 1) % 24) }

        sync()

        assertEquals(0, shade.activeNotifications.size)
        // A suppressed post must not record a send time, so the value stays 0.
        assertEquals(0L, runBlocking { container.settingsStore.settings.first().lastSuddenRainMs })
    }

    @Test
    fun newSevereWarningIsPostedOnce() {
        home(noviSad)
        settings { it.copy(severe = true) }

        sync()
        val severe = posted(IxvatoNotificationManager.CHANNEL_SEVERE_ALERT).single()
        // The test asserts only that the id falls within this range.
        assertTrue(severe.id in 3200..7295)
        // Novi Sad's orange warning must be posted, while the next test expects Beograd's warning
        // to be skipped.
        assertTrue(text(severe.id), text(severe.id).startsWith("Orange thunderstorm warning for Bačka • Novi Sad | "))
        shade.cancelAll()

        sync()
        assertEquals(0, shade.activeNotifications.size)
    }

    @Test
    fun yellowWarningIsNotPosted() {
        home(beograd)
        settings { it.copy(severe = true) }

        sync()

        assertEquals(0, shade.activeNotifications.size)
    }

    @Test
    fun rainHeldBackWithoutPermissionIsPostedOnceAllowed() {
        rainComingIn(beograd)
        settings { it.copy(suddenRain = true, quietStartHour = 0, quietEndHour = 0) }
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        sync()
        // With permission denied nothing may be posted, yet the rain must stay pending so that the
        // sync after granting posts it once.
        assertEquals(0, shade.activeNotifications.size)

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        sync()
        assertEquals(1, posted(IxvatoNotificationManager.CHANNEL_SUDDEN_RAIN).size)
    }

    @Test
    fun morningTurnedOffEndsTheChain() {
        home(beograd)
        // morningForecastEnabled is never set here, and the run must neither post nor re-arm
        // itself.
        container.scheduler.scheduleMorningForecast(7, 30)

        runMorningWork()

        assertEquals(0, shade.activeNotifications.size)
        assertEquals(emptyList<WorkInfo>(), work(WorkManagerBackgroundScheduler.WORK_NAME_MORNING_FORECAST))
    }

    @Test
    fun tappingANotificationOpensMainActivityOnItsCity() {
        home(noviSad)
        settings { it.copy(severe = true) }
        sync()
        val tap = posted(IxvatoNotificationManager.CHANNEL_SEVERE_ALERT).single().notification.contentIntent

        // Sending the content intent records the started activity in the shadow application, and
        // the test then builds it into a real MainActivity.
        tap.send()
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The view model's location state must hold the city of the tapped notification.
        assertEquals("novi_sad", (activity.viewModel.getValue() as LocationViewModel).locationState.value)
    }

    @Test
    fun bootReArmsBothWorksFromTheStoredSettings() {
        settings { it.copy(morningForecastEnabled = true, morningForecastHour = 6, morningForecastMinute = 45, periodicSyncEnabled = true) }

        boot()

        assertEquals(WorkInfo.State.ENQUEUED, work(WorkManagerBackgroundScheduler.WORK_NAME_MORNING_FORECAST).single().state)
        val sync = work(WorkManagerBackgroundScheduler.WORK_NAME_PERIODIC_WIDGET_SYNC).single()
        // The periodic sync must repeat every 30 minutes, that is 1,800,000 ms.
        assertEquals(30 * 60_000L, sync.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun withNothingEnabledAndNoWidgetNothingIsScheduled() {
        // syncSchedules is called before boot. Boot reads stored settings with nothing enabled,
        // and with no widget placed it must leave both unique works empty.
        container.scheduler.syncSchedules(true, 7, 30, true)

        boot()

        assertEquals(emptyList<WorkInfo>(), work(WorkManagerBackgroundScheduler.WORK_NAME_MORNING_FORECAST))
        assertEquals(emptyList<WorkInfo>(), work(WorkManagerBackgroundScheduler.WORK_NAME_PERIODIC_WIDGET_SYNC))
    }
}
