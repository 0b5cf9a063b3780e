package rs.ixvato.weather

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.worker.WorkManagerBackgroundScheduler
import standin.ServiceStandIns

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            ServiceStandIns.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = ServiceStandIns.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as IxvatoApp
    private lateinit var activity: MainActivity

    @Before
    fun phone() {
        while (app.appScope.coroutineContext[Job]!!.children.any()) Thread.sleep(10)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { app.container.repository.saveLocation(SavedLocation("1", "Beograd", "Serbia", "RS", "", 44.8, 20.46, true, false, 0), true) }
    }

    private fun settle() {
        val looper = Shadows.shadowOf(Looper.getMainLooper())
        var quiet = 0
        while (quiet < 40) {
            if (!looper.isIdle || app.appScope.coroutineContext[Job]!!.children.any()) {
                looper.idle()
                quiet = 0
            } else {
                quiet++
            }
            Thread.sleep(20)
        }
    }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun screen(): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    private fun tap(text: String, row: String? = null) {
        val labelled = { within: View, label: String -> views(within).first { it is TextView && it !is EditText && it.text.toString() == label } }
        val scope = row?.let { name ->
            generateSequence(labelled(activity.window.decorView, name)) { it.parent as? View }
                .first { block -> views(block).any { it is TextView && it.text.toString() == text } }
        } ?: activity.window.decorView
        val view = labelled(scope, text)
        if (view is CompoundButton) view.performClick() else generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    private fun type(text: String) {
        views(activity.window.decorView).filterIsInstance<EditText>().single().setText(text)
        settle()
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
        assertEquals(listOf(true, 6, 45), stored().let { listOf(it.morningForecastEnabled, it.morningForecastHour, it.morningForecastMinute) })
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WorkManagerBackgroundScheduler.WORK_NAME_MORNING_FORECAST).get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    @Test
    fun rainWithQuietHoursSevereAndGpsOnWidgetsAreStored() {
        launch()
        tap("Settings")
        tap("Sudden Rain Alert")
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
        assertEquals(3103, posted.id)
        assertEquals(unnamed.TextProviders.of(unnamed.AppLanguage.SERBIAN).testNotificationTitle(), posted.notification.extras.getString("android.title"))
        assertTrue("Probno obaveštenje je poslato." in screen())
    }

    @Test
    fun aTimeThatIsNoTimeOfDayIsNotStored() {
        launch()
        tap("Settings")
        type("24:10")
        type("7:5:0")
        assertEquals(listOf(7, 30), stored().let { listOf(it.morningForecastHour, it.morningForecastMinute) })
    }
}
