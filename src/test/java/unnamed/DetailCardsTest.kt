/*
 * Renders DetailCards through ComposeRoot into a FrameLayout of a Robolectric activity and reads
 * back the TextViews in tree order. Each assertion is therefore a list of visible strings in
 * layout order. It covers the air-quality card and the details grid in English and Serbian, and
 * the AQI band labels and colours at their edges. It also covers when the Košava note appears in
 * the wind caption and where the UV tile takes its value from. Inputs come from the weather helper
 * and the fixed today forecast.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.ComposeRoot
import androidx.compose.runtime.ComposerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rs.ixvato.weather.domain.model.AirQualityData
import rs.ixvato.weather.domain.model.CurrentWeather
import rs.ixvato.weather.domain.model.DailyForecastPoint

@RunWith(RobolectricTestRunner::class)
class DetailCardsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Composes the content through the stand-in with the day palette and the given texts; gives the TextViews in order. */
    private fun render(strings: TextProvider = AppStrings.ENGLISH, content: (ComposerImpl) -> Unit): List<TextView> {
        val host = FrameLayout(activity)
        activity.setContentView(host)
        ComposeRoot(host) { composer, _ ->
            (composer as ComposerImpl).provide(mapOf(LocalWeatherPalette.KEY to WeatherPalette.DAY, LocalStrings.KEY to strings)) { content(composer) }
            Unit
        }.compose()
        return textViews(host)
    }

    /**
     * Depth-first walk: a TextView yields itself, a ViewGroup concatenates its children from first
     * to last, and any other view yields nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Defaults give a wind of 30 km/h from 120° and a UV of 4.4. The other positional values show
     * up rounded in the first test: 21.4 as 21°, 19.6 feels-like as 20°, 48.6 gusts as 49 km/h,
     * 11.6 dew point as 12°, 1013.4 as 1013 hPa and 7500 visibility as 7.5 km.
     */
    private fun weather(windSpeed: Double = 30.0, direction: Int = 120, uv: Double? = 4.4) =
        CurrentWeather(21.4, 19.6, 0, true, 55, windSpeed, direction, 48.6, 0.0, 10, 1013.4, 7500.0, 11.6, uv, "2025-06-05T14:00")

    private val today = DailyForecastPoint("2025-06-05", 0, 27.0, 15.0, "2025-06-05T05:12", "2025-06-05T19:40", 7.6, 0.0, 10, 20.0, 40.0, 120)

    @Test
    fun airQualityCardAndDetailsGridShowTheirTexts() {
        // PM2.5 of 12.345 is shown with one decimal as 12.3, and the null PM10 shows as a dash.
        val aq = AirQualityData(42, 12.345, null, 3.2)
        val texts = render {
            DetailCards.airQuality(aq, null, it, 0)
            DetailCards.details(weather(), today, aq, "RS", null, it, 0)
        }.map { it.text.toString() }
        assertEquals(
            listOf(
                "Air Quality", "EAQI 42 \u2022 Moderate", "PM2.5", "12.3 \u00b5g/m\u00b3", "PM10", "\u2014",
                "Sensitive groups should consider less intense outdoor activity.",
                "Weather Details",
                "Temperature", "21\u00b0", "Feels like: 20\u00b0",
                "Wind", "30 km/h", "Gusts 49 km/h \u2022 SE (Ko\u0161ava)",
                "Humidity", "55%", "Dew point 12\u00b0",
                "UV Index", "4", "Moderate",
                "Sun", "Sunset 19:40", "Sunrise 05:12",
                "Pressure / Visibility", "1013 hPa", "Visibility: 7.5 km",
            ),
            texts,
        )
        val serbian = render(AppStrings.SERBIAN) { DetailCards.airQuality(aq, null, it, 0) }.map { it.text.toString() }
        assertEquals(listOf("Kvalitet vazduha", "EAQI 42 \u2022 Umeren"), serbian.take(2))
    }

    @Test
    fun aqiBandsKosavaRangeAndUvFallbackKeepTheirEdges() {
        // Each AQI sits on a band edge: 19 and 20 split Good from Fair, 39 and 40 Fair from
        // Moderate, and 99 and 100 Very poor from Extremely poor. Each is paired with the text
        // colour the badge must have.
        val bands = listOf(
            19 to (0xFF2E8B57 to "Good"), 20 to (0xFF5FA346 to "Fair"), 39 to (0xFF5FA346 to "Fair"),
            40 to (0xFFC99B1D to "Moderate"), 60 to (0xFFD96B27 to "Poor"), 80 to (0xFFC9343B to "Very poor"),
            99 to (0xFFC9343B to "Very poor"), 100 to (0xFF8B3FA8 to "Extremely poor"),
        )
        for ((aqi, expected) in bands) {
            // Index 1 is the badge, the line right after the card title.
            val badge = render { DetailCards.airQuality(AirQualityData(aqi, null, null, null), null, it, 0) }[1]
            assertEquals("EAQI $aqi \u2022 ${expected.second}", badge.text.toString())
            assertEquals("badge colour at $aqi", expected.first.toInt(), badge.currentTextColor)
        }

        // Without air-quality data, index 6 is the gust line. It follows "Weather Details", the
        // three temperature texts, and the wind title and speed.
        fun windCaption(country: String, speed: Double, direction: Int) =
            render { DetailCards.details(weather(speed, direction), today, null, country, null, it, 0) }[6].text.toString()
        // Košava shows only for RS in either letter case, at 25 km/h or more, and for directions
        // 100 to 165 inclusive. 24.9 km/h, 99°, 166° and HR each turn it off.
        val kosava = listOf(
            Triple("RS", 25.0, 100) to true, Triple("rs", 30.0, 165) to true, Triple("RS", 24.9, 120) to false,
            Triple("RS", 30.0, 99) to false, Triple("RS", 30.0, 166) to false, Triple("HR", 40.0, 120) to false,
        )
        for ((case, shown) in kosava) {
            assertEquals("$case", shown, windCaption(case.first, case.second, case.third).endsWith("(Ko\u0161ava)"))
        }

        // Takes the two texts following "UV Index": the rounded value and its band.
        fun uvTile(current: Double?, aq: AirQualityData?, day: DailyForecastPoint?) =
            render { DetailCards.details(weather(uv = current), day, aq, "RS", null, it, 0) }.map { it.text.toString() }
                .let { it.subList(it.indexOf("UV Index") + 1, it.indexOf("UV Index") + 3) }
        // The current UV wins when set. Without it, the air-quality UV of 3.2 shows as 3, then the
        // day's forecast of 7.6 shows as 8 (High). With no source at all the tile reads 0, Low.
        assertEquals(listOf("4", "Moderate"), uvTile(4.4, AirQualityData(10, null, null, 9.0), today))
        assertEquals(listOf("3", "Moderate"), uvTile(null, AirQualityData(10, null, null, 3.2), today))
        assertEquals(listOf("8", "High"), uvTile(null, AirQualityData(10, null, null, null), today))
        assertEquals(listOf("0", "Low"), uvTile(null, null, null))
    }
}
