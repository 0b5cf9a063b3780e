/*
 * Renders each widget style through Glance under Robolectric's shadow AppWidgetManager, then
 * checks the drawn text, taps, sync redraws and clean-up on deletion. The helpers run in order.
 * save stores a home city and optionally fetches its forecast. place creates a widget, writes its
 * binding and asks the updater to redraw all widgets. texts and tap read the resulting view tree.
 * settle runs between steps until neither app-scope coroutines nor Glance sessions are busy.
 * ServiceStandIns.clock sets the time forecasts are read at, and it is reset to system UTC after
 * each test.
 */
package rs.ixvato.weather.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.glance.appwidget.GlanceSessions
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rs.ixvato.weather.AppTestBase
import rs.ixvato.weather.MainActivity
import rs.ixvato.weather.data.local.WidgetBindingEntity
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.worker.IxvatoWidgetSyncWorker
import rs.ixvato.weather.worker.WorkManagerBackgroundScheduler
import standin.ServiceStandIns
import unnamed.AppLanguage

@RunWith(RobolectricTestRunner::class)
class WidgetsTest : AppTestBase() {
    private val container = app.container
    /**
     * This shadow lets the tests create widgets, read their rendered views and reach their
     * providers.
     */
    private val manager = shadowOf(AppWidgetManager.getInstance(app))
    private val beograd = SavedLocation("beograd", "Beograd", "Srbija", "RS", "Beograd", 44.804, 20.465, true, false, 0)

    @Before
    fun phone() {
        settle()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    @After
    fun hostClock() {
        ServiceStandIns.clock = Clock.systemUTC()
    }

    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        do {
            // The inner loop waits out coroutines and Glance work, then the looper runs whatever
            // they posted. The outer loop repeats because running the looper can start new Glance
            // work.
            while (app.appScope.coroutineContext[Job]!!.children.any() || GlanceSessions.busy()) Thread.sleep(10)
            looper.idle()
        } while (GlanceSessions.busy())
    }

    /** Saves the city as home and, as the app does on opening it, fetches its forecast. */
    private fun save(city: SavedLocation, fetch: Boolean = true) = runBlocking {
        container.repository.saveLocation(city, makeHome = true)
        if (fetch) container.repository.fetchWeather(city, force = false)
    }

    /** Places a widget of the receiver's style and, with a city, binds it as the configuration screen does. */
    private fun place(receiver: Class<out AppWidgetProvider>, city: SavedLocation? = null): Int {
        // The glance_box layout, looked up by name, serves as the widget's initial layout.
        val id = manager.createWidget(receiver, app.resources.getIdentifier("glance_box", "layout", app.packageName))
        if (city != null) runBlocking {
            // The binding row ties the widget id to the city id, and updateAllWidgets then draws
            // from it.
            container.database.widgetBindingDao().upsert(WidgetBindingEntity(id, city.id, "ixvato_widget"))
            container.widgetUpdater.updateAllWidgets()
        }
        settle()
        return id
    }

    private fun texts(id: Int): List<String> = texts(manager.getViewFor(id))

    /**
     * Only TextView contents are collected, depth-first, so images and empty groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(id: Int, text: String) {
        // Matches by prefix, so a label that starts with the searched text still counts. The first
        // match in depth-first order wins.
        fun find(view: View): View? = if (view is TextView && view.text.startsWith(text)) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // As in the configuration test, this climbs from the found label to the first ancestor
        // with a click listener, and it throws if there is none.
        generateSequence(find(manager.getViewFor(id))) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    @Test
    fun eachStyleShowsTheBoundCityInItsLayout() {
        // Rain is coming, so the slim widget shows its chance.
        ServiceStandIns.clock = Clock.fixed(standin.RainSoon.time(beograd.latitude, beograd.longitude), ZoneOffset.UTC)
        save(beograd)
        val compact = texts(place(IxvatoCompactWidgetReceiver::class.java, beograd))
        val banner = texts(place(IxvatoBannerWidgetReceiver::class.java, beograd))
        val slim = texts(place(IxvatoSlimWidgetReceiver::class.java, beograd))
        val weekly = texts(place(IxvatoWeeklyWidgetReceiver::class.java, beograd))
        // Each widget's text list goes into the failure message, so a miss shows what was actually
        // drawn.
        for (widget in listOf(compact, banner, slim, weekly)) assertTrue(widget.toString(), "Beograd" in widget)
        // Compact must have a line such as "X • 5°/-1°": any label, a bullet, then a high and low
        // with optional minus signs.
        assertTrue(compact.toString(), compact.any { Regex("^.+ • -?\\d+°/-?\\d+°$").matches(it) })
        assertTrue(banner.toString(), "Now" in banner)
        assertTrue(slim.toString(), slim.any { it.startsWith("💧") })
        // filter keeps order, so the weekly layout must show each label once, in this order.
        assertEquals(weekly.toString(), listOf("Tod", "Tom"), weekly.filter { it == "Tod" || it == "Tom" })
    }

    @Test
    fun widgetsReadSerbian() {
        save(beograd)
        // The language is saved before the widget is placed, so the very first render must already
        // use it.
        runBlocking { container.settingsStore.save(AppLanguage.SERBIAN) }
        val weekly = texts(place(IxvatoWeeklyWidgetReceiver::class.java, beograd))
        assertEquals(weekly.toString(), listOf("Dan", "Sut"), weekly.filter { it == "Dan" || it == "Sut" })
    }

    @Test
    fun tappingAWidgetOpensTheAppOnItsCity() {
        save(beograd)
        val id = place(IxvatoBannerWidgetReceiver::class.java, beograd)
        tap(id, "Beograd")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // The started intent must carry the bound city's id under this extra key.
        assertEquals("beograd", started.getStringExtra("rs.ixvato.weather.EXTRA_LOCATION_ID"))
    }

    @Test
    fun theRefreshPillFetchesAndRedraws() {
        // The widget is first drawn at a fixed winter-morning instant. The clock then moves to a
        // summer-afternoon instant, so a fetch triggered by the tap should produce different text.
        ServiceStandIns.clock = Clock.fixed(Instant.parse("2026-01-15T05:00:00Z"), ZoneOffset.UTC)
        save(beograd)
        val id = place(IxvatoCompactWidgetReceiver::class.java, beograd)
        val winter = texts(id)
        ServiceStandIns.clock = Clock.fixed(Instant.parse("2026-07-15T13:00:00Z"), ZoneOffset.UTC)
        tap(id, "↻")
        // Any difference passes. Which values changed is not checked.
        assertNotEquals(winter, texts(id))
    }

    @Test
    fun anEmptyWidgetIsDrawnAgainBySync() {
        // Placed without a city, so no binding row is written and the first render must not show
        // the city name.
        val id = place(IxvatoSlimWidgetReceiver::class.java)
        val empty = texts(id)
        assertTrue(empty.toString(), "Beograd" !in empty)
        save(beograd, fetch = false)
        // The sync worker is run directly instead of through WorkManager, and settle then waits
        // for the redraw it starts.
        runBlocking { TestListenableWorkerBuilder<IxvatoWidgetSyncWorker>(app).build().doWork() }
        settle()
        assertTrue(texts(id).toString(), "Beograd" in texts(id))
    }

    @Test
    fun removingTheLastWidgetDropsItsBindingAndCancelsSync() {
        save(beograd)
        val id = place(IxvatoCompactWidgetReceiver::class.java, beograd)
        // Only unfinished work counts, so a cancelled sync makes this zero.
        val sync = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(WorkManagerBackgroundScheduler.WORK_NAME_PERIODIC_WIDGET_SYNC).get().filter { !it.state.isFinished } }
        assertEquals(1, sync().size)
        val provider = manager.getAppWidgetProviderFor(id)
        // The host forgets the id, then tells the provider.
        @Suppress("UNCHECKED_CAST")
        (manager.javaClass.getDeclaredField("widgetInfos").apply { isAccessible = true }.get(manager) as MutableMap<Int, Any>).remove(id)
        provider.onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        // settle returns at once if nothing is running yet, so this pause gives work started by
        // the broadcast time to begin first.
        Thread.sleep(500)
        settle()
        assertNull(runBlocking { container.database.widgetBindingDao().findByWidgetId(id) })
        assertEquals(0, sync().size)
    }
}
