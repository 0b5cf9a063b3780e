/*
 * Robolectric tests of the settings screen reached from MainActivity: the language switch, the
 * morning forecast with its scheduled work, the alert switches and quiet hours, the test
 * notification, and the rejection of invalid times. Each test reads back what the settings store
 * holds through stored().
 */
package rs.ixvato.weather

import android.Manifest
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.worker.WorkManagerBackgroundScheduler

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest : ScreenTestBase() {

    @Before
    fun phone() {
        // Waits until no job of the app scope is running, so work left from start-up cannot write
        // after this setup. It then installs the test WorkManager, grants the notification
        // permission and saves Beograd as home.
        while (app.appScope.coroutineContext[Job]!!.children.any()) Thread.sleep(10)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { app.container.repository.saveLocation(SavedLocation("1", "Beograd", "Serbia", "RS", "", 44.8, 20.46, true, false, 0), true) }
    }

    private fun stored() = runBlocking { app.container.settingsStore.settings.first() }

    @Test
    fun serbianChangesTheScreenAndTheChannelsAndSurvivesARestart() {
        launch()
        tap("Settings")
        tap("Srpski")
        assertTrue(screen().containsAll(listOf("Podešavanja", "Jutarnja prognoza")))
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.name.toString() }
        assertTrue(channels.toString(), "Jutarnja prognoza" in channels)
        launch()
        assertTrue("Podešavanja" in screen())
        tap("Podešavanja")
        tap("Nazad")
        assertEquals("Beograd", screen()[1])
    }

    @Test
    fun morningForecastAt0645IsStoredAndEnqueued() {
        launch()
        tap("Settings")
        tap("Daily Morning Forecast")
        type("06:45")
        // Typing a valid time turns the forecast on, stores its hour and minute, and must leave
        // exactly one enqueued unique work.
        assertEquals(listOf(true, 6, 45), stored().let { listOf(it.morningForecastEnabled, it.morningForecastHour, it.morningForecastMinute) })
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WorkManagerBackgroundScheduler.WORK_NAME_MORNING_FORECAST).get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    @Test
    fun rainWithQuietHoursSevereAndGpsOnWidgetsAreStored() {
        launch()
        tap("Settings")
        tap("Sudden Rain Alert")
        // One step of each quiet-hour button, scoped to its own row, must leave 23 and 6 stored.
        tap("+", "From")
        tap("\u2212", "To")
        tap("Severe Weather Alert")
        tap("Current location on widgets (GPS)")
        assertEquals(listOf(true, 23, 6, true, true),
            stored().let { listOf(it.suddenRain, it.quietStartHour, it.quietEndHour, it.severe, it.gpsOnWidgets) })
    }

    @Test
    fun testNotificationIsPostedInTheChosenLanguage() {
        runBlocking { app.container.settingsStore.save(unnamed.AppLanguage.SERBIAN) }
        launch()
        tap("Podešavanja")
        tap("Pošalji probno obaveštenje")
        val posted = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.single()
        // The notification must be the only one posted, with this id and the Serbian title.
        assertEquals(3103, posted.id)
        assertEquals(unnamed.TextProviders.of(unnamed.AppLanguage.SERBIAN).testNotificationTitle(), posted.notification.extras.getString("android.title"))
        assertTrue("Probno obaveštenje je poslato." in screen())
    }

    @Test
    fun aTimeThatIsNoTimeOfDayIsNotStored() {
        launch()
        tap("Settings")
        // Neither an hour of 24 nor a three-part time is stored, and the stored time reads 7 and
        // 30 afterwards.
        type("24:10")
        type("7:5:0")
        assertEquals(listOf(7, 30), stored().let { listOf(it.morningForecastHour, it.morningForecastMinute) })
    }
}
