/*
 * Robolectric tests of MainActivity's main screen: the city pager and its forecast page, the
 * refresh cool-down, a deep link that names a city, the empty state, and the rules that choose the
 * page's condition banner. The pager and deep-link tests save Beograd as home and Novi Sad after
 * it, launch, and read every TextView in tree order. conditionBannerRules skips the activity and
 * composes a single WeatherCardContent into a plain FrameLayout with fixed weather, so each banner
 * case depends only on its arguments.
 */
package rs.ixvato.weather

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.ComposeRoot
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rs.ixvato.weather.domain.model.CurrentWeather
import rs.ixvato.weather.domain.model.HourlyForecastPoint
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.domain.model.WeatherBundle
import unnamed.AlertState
import unnamed.AppLanguage
import unnamed.FadeState
import unnamed.LocalStrings
import unnamed.LocalWeatherPalette
import unnamed.ScrollController
import unnamed.TextProviders
import unnamed.WeatherCardContent
import unnamed.WeatherCode
import unnamed.WeatherPalette

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : ScreenTestBase() {
    /**
     * The ids are 7001001 and 7001002; the deep-link test opens the second by its id.
     */
    private val beograd = SavedLocation("7001001", "Beograd", "Beograd", "RS", "", 44.80401, 20.46513, true, false, 0)
    private val noviSad = SavedLocation("7001002", "Novi Sad", "Vojvodina", "RS", "", 45.25167, 19.83694, false, false, 0)

    /**
     * Depth-first and in child order, EditTexts included, so indexes into the list follow the
     * layout's order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screen(activity: MainActivity) = texts(activity.window.decorView)

    private fun saveBoth() = runBlocking {
        app.container.repository.saveLocation(beograd, true)
        app.container.repository.saveLocation(noviSad, false)
    }

    @Test
    fun pagerShowsEachCitysForecastAndRefreshWaits() {
        saveBoth()
        val activity = launch()
        val page = screen(activity)
        assertEquals("Beograd", page[1])
        // page[4] must be a bare temperature, and exactly seven lines must read as a high and low
        // pair, one per forecast day.
        assertTrue(page[4].matches(Regex("-?\\d+°")))
        listOf("Yellow Meteoalarm • Strong wind", "Now", "Air Quality", "PM2.5", "PM10", "Ixvato's tip:", "7-Day Forecast", "Today",
            "Weather Details", "Pressure / Visibility").forEach { assertTrue(it, it in page) }
        assertEquals(7, page.count { it.matches(Regex("-?\\d+° / -?\\d+°")) })

        val root = activity.window.decorView
        // A swipe from 80% to 10% of the width within 50 ms moves the pager on to the next city.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, root.width * 0.8f, root.height / 2f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, root.width * 0.1f, root.height / 2f, 0))
        settle()
        assertEquals("Novi Sad", screen(activity)[0])

        // Finds the refresh arrow by its text and clicks the first match.
        fun tapRefresh() {
            val found = ArrayList<View>()
            activity.window.decorView.findViewsWithText(found, "\u21bb", View.FIND_VIEWS_WITH_TEXT)
            found.first().performClick()
            settle()
        }
        tapRefresh()
        // The first refresh runs; a second one straight after it is refused and shows the seconds
        // left to wait.
        assertFalse(screen(activity).any { it.startsWith("Just refreshed") })
        tapRefresh()
        assertTrue(screen(activity).any { it.matches(Regex("Just refreshed • try again in \\d+ s")) })
    }

    @Test
    fun deepLinkOpensItsCityInTheStoredLanguage() {
        saveBoth()
        runBlocking { app.container.settingsStore.save(AppLanguage.SERBIAN) }
        // The id is padded with spaces, so the screen must trim it to find Novi Sad.
        val activity = launch(Intent(app, MainActivity::class.java).putExtra("rs.ixvato.weather.EXTRA_LOCATION_ID", " 7001002 "))
        val page = screen(activity)
        assertEquals("Novi Sad", page[0])
        // Either Serbian text proves the page uses the stored language.
        assertTrue("Prognoza za 7 dana" in page || page.any { it.startsWith("Verovatno") })
    }

    @Test
    fun withoutCitiesTheEmptyStateShows() {
        assertTrue("No saved cities yet" in screen(launch()))
    }

    /** The page's single condition banner: wind first, then rain (lifted while it rains), then UV by day only. */
    @Test
    fun conditionBannerRules() {
        // Only the hour's rain chance and amount vary; the bundle holds one hour with the given
        // chance followed by one at 10%.
        fun hour(chance: Int, mm: Double) = HourlyForecastPoint("2026-12-18T12:00", 10.0, 9.0, 60, chance, mm, 5.0, 0, 8.0, 1, null, null, null, true)
        fun banner(wind: Double, code: Int, chance: Int, uv: Double?, night: Boolean): String {
            // The wind argument fills two of the fields, and the day flag is always the opposite
            // of night.
            val current = CurrentWeather(10.0, 9.0, code, !night, 60, wind, 120, wind, 0.0, 20, 1015.0, 10000.0, 5.0, uv, "2026-12-18T12:00")
            val bundle = WeatherBundle("x", current, listOf(hour(chance, 0.0), hour(10, 0.0)), emptyList<Any>(), emptyList<Any>(), null,
                emptyList<Any>(), "Europe/Belgrade", System.currentTimeMillis(), false, false)
            val strings = TextProviders.of(AppLanguage.ENGLISH)
            val host = FrameLayout(app)
            val scene = AlertState(WeatherCode.CLEAR_DAY, night, 0f, false)
            // Provides the texts and the day palette as the activity would, then invokes the
            // page's content once with flags 0.
            ComposeRoot(host) { composer, _ ->
                (composer as androidx.compose.runtime.ComposerImpl).provide(mapOf(LocalStrings.KEY to strings, LocalWeatherPalette.KEY to WeatherPalette.DAY)) {
                    WeatherCardContent(ScrollController(), 40f, WeatherPalette.DAY, 200f, 1, scene, strings, beograd, {}, {}, false, 0, bundle,
                        null, { _: Any? -> Unit }, null, 0f, {}, FadeState(0f)).invoke(null, composer, 0)
                }
                Unit
            }.compose()
            val page = texts(host)
            // The banner sits between the hourly strip and the summary card.
            return page[page.indexOf("Ixvato's tip:") - 1]
        }
        // Wind of 30 wins over a 90% rain chance. With code 61 a 20% chance is shown as 80%, while
        // with code 1 the hour's 60% shows as it is. By day a low chance gives way to UV, but at
        // night UV is skipped and the banner reports 10%.
        assertEquals("Wind: 30 km/h (Košava)", banner(30.0, 61, 90, 8.0, false))
        assertTrue(banner(10.0, 61, 20, 8.0, false).contains("80%"))
        assertTrue(banner(10.0, 1, 60, 8.0, false).contains("60%"))
        assertTrue(banner(10.0, 1, 20, 8.0, false).contains("UV"))
        assertEquals("Chance of rain 10%", banner(10.0, 1, 20, 8.0, true))
    }
}
