/*
 * Drives the widget configuration activity under Robolectric with widget id 42. It finds text on
 * screen, clicks the nearest clickable ancestor, and then checks the stored binding, the scheduled
 * work and the activity result. Each test waits for app-scope coroutines to end and resets
 * WorkManager, seeds cities through the repository where needed, and launches. After each step,
 * settle drains the main looper.
 */
package rs.ixvato.weather.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import rs.ixvato.weather.worker.WorkManagerBackgroundScheduler

@RunWith(RobolectricTestRunner::class)
class WidgetConfigScreenTest : AppTestBase() {
    private val container = app.container
    private lateinit var activity: WidgetConfigActivity

    @Before
    fun phone() {
        // Waits for coroutines still running in the app scope so they cannot write into this
        // test's state. The loop has no timeout.
        while (app.appScope.coroutineContext[Job]!!.children.any()) Thread.sleep(10)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        // The looper counts as settled only after forty idle checks in a row, about 800 ms at 20
        // ms each, because background work can post to it again after one idle.
        while (quiet < 40) {
            if (!looper.isIdle) {
                looper.idle()
                quiet = 0
            } else {
                quiet++
            }
            Thread.sleep(20)
        }
    }

    private fun saveCities() = runBlocking {
        // The final true makes Beograd the home city. Novi Sad is saved with false.
        container.repository.saveLocation(SavedLocation("beograd", "Beograd", "Srbija", "RS", "Beograd", 44.804, 20.465, true, false, 0), true)
        container.repository.saveLocation(SavedLocation("novi_sad", "Novi Sad", "Srbija", "RS", "Južnobački okrug", 45.25, 19.84, false, false, 0), false)
    }

    private fun launch() {
        val intent = Intent(app, WidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42)
        activity = Robolectric.buildActivity(WidgetConfigActivity::class.java, intent).setup().get()
        settle()
    }

    /**
     * Walks the view tree depth-first, each parent before its children, so screen and tap see
     * every nested view.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun screen(): List<String> = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(text: String) {
        val label = views(activity.window.decorView).first { it is TextView && it.text.toString() == text }
        // The label itself may not be clickable, so the walk climbs through parents until one has
        // a click listener. first throws if none does.
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    /**
     * Reads the binding straight from the DAO, using the same id 42 that launch puts in the
     * intent.
     */
    private fun binding() = runBlocking { container.database.widgetBindingDao().findByWidgetId(42) }

    @Test
    fun aCityPickedAndSavedIsBoundToTheWidget() {
        saveCities()
        launch()
        assertTrue(screen().containsAll(listOf("Beograd", "Novi Sad")))

        tap("Novi Sad")
        tap("Save widget")

        assertEquals("novi_sad", binding()!!.locationId)
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WorkManagerBackgroundScheduler.WORK_NAME_PERIODIC_WIDGET_SYNC).get()
        // Saving must leave exactly one unique periodic widget sync work.
        assertEquals(1, sync.size)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent must carry the widget id back. 0 is only the fallback, and it would
        // fail the check.
        assertEquals(42, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backWithoutAPickCancels() {
        saveCities()
        launch()

        @Suppress("DEPRECATION")
        activity.onBackPressed()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // Cancelling must leave no binding row for the widget.
        assertNull(binding())
    }

    @Test
    fun withNoCitySavedTheCardOpensTheApp() {
        launch()
        assertTrue(screen().containsAll(listOf("No saved cities yet", "Open Ixvato to pick a city")))

        tap("Open Ixvato")

        // The tap must start MainActivity while the configuration result stays cancelled.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
