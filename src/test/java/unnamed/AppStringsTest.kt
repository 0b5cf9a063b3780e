/*
 * Pins the exact texts that the English and Serbian AppStrings produce for factory lookups, alert
 * headlines and titles, day names, weather-code labels, wind directions, UV bands and formatted
 * item lines. Expected values are literal strings, so any change to wording, rounding or number
 * format fails here.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import rs.ixvato.weather.domain.model.AlertPhenomenon
import rs.ixvato.weather.domain.model.AlertSeverity
import rs.ixvato.weather.domain.model.MeteoalarmAlert

class AppStringsTest {
    private val en = AppStrings.ENGLISH
    private val sr = AppStrings.SERBIAN

    @Test
    fun everyFactoryNameGivesTheLanguage() {
        // Five entry points must return a provider for the same language, so any call site may use
        // any of them interchangeably.
        val factories = listOf<(AppLanguage) -> TextProvider>(
            TextProviders::of, TextProviders::textProvider, TextProviders::create, TextProviderFactory::create, ::stringsFor,
        )
        for (factory in factories) {
            val serbian = factory(AppLanguage.SERBIAN)
            val english = factory(AppLanguage.ENGLISH)
            assertEquals(listOf("Danas", "Vetar"), listOf(serbian.todayLabel(), serbian.windLabel()))
            assertEquals(listOf("Today", "Wind"), listOf(english.todayLabel(), english.windLabel()))
        }
    }

    @Test
    fun blankHeadlineFallsBackToTheSummary() {
        // The headline is a single space and so counts as blank. English then builds its headline
        // from severity and hazard, while Serbian shows the given Serbian text. The title is built
        // from colour and hazard either way.
        val alert = MeteoalarmAlert("id", AlertSeverity.ORANGE, AlertPhenomenon.WIND, "Jak vetar u Beogradu", " ",
            "", "", "", "", "", "", "", "", "", "")
        assertEquals("Orange Meteoalarm \u2022 Strong wind", en.alertHeadline(alert))
        assertEquals("Jak vetar u Beogradu", sr.alertHeadline(alert))
        assertEquals("Narand\u017easti meteoalarm \u2022 Jak vetar", sr.alertTitle(alert))
    }

    @Test
    fun dayNamesComeFromTheIsoDateAfterTodayAndTomorrow() {
        // 2025-06-05 is a Thursday.
        assertEquals(listOf("Tod", "Tom", "Thu"), (0..2).map { en.shortDayName("2025-06-05", it) })
        assertEquals(listOf("Danas", "Sutra", "\u010cetvrtak"), (0..2).map { sr.fullDayName("2025-06-05", it) })
        // A date that does not parse: the short name keeps its last two characters, the full name all of it.
        assertEquals("3x", sr.shortDayName("2025-06-3x", 4))
        assertEquals("2025-06-3x", en.fullDayName("2025-06-3x", 4))
    }

    @Test
    fun weatherCodeDescriptionHonoursNightAndKosava() {
        assertEquals(listOf("Sunny", "Clear night"), listOf(false, true).map { en.conditionLabel(0, it, false) })
        // With both flags set, code 0 reads "Rain & Košava" instead of its plain label.
        assertEquals("Rain & Ko\u0161ava", en.weatherCodeDescription(0, true, true))
        assertEquals(listOf("Promenljivo", "Obla\u010dna no\u0107"), listOf(false, true).map { sr.weatherCodeDescription(4, it, false) })
    }

    @Test
    fun windDirectionUsesSectorsCentredOnEachPoint() {
        // Sectors are 45° wide and centred on each point: 22 is still N while 23 is NE, 350 wraps
        // to N, and -30 is read like 330, giving NW.
        assertEquals(listOf("N", "N", "NE", "NW", "S"), listOf(350, 22, 23, -30, 180).map { en.windDirection(it) })
        assertEquals(listOf("I", "JZ"), listOf(100, 225).map { sr.windDirection(it) })
    }

    @Test
    fun uvBandsAndItemTextsFormatNumbersWithADot() {
        // Band edges: 2.9 is still Low, 3.0 starts Moderate, 10.9 is Very high and 11.0 is
        // Extreme.
        assertEquals(listOf("Low", "Moderate", "Very high", "Extreme"), listOf(2.9, 3.0, 10.9, 11.0).map { en.uvLevelText().invoke(it) })
        assertEquals("UV indeks: 7.5 (Visok)", sr.weatherItemText(UvItem(7.5)))
        // An amount of 0.05 mm is not shown at all. 2.36 mm rounds to one decimal with a dot, as
        // "2.4 mm", even in Serbian.
        assertEquals("Precipitation: 40%", en.weatherItemText(RainItem(40, 0.05)))
        assertEquals("Padavine: 70% \u2022 2.4 mm", sr.weatherItemText(RainItem(70, 2.36)))
        assertEquals("Subjektivni ose\u0107aj -2\u00b0", sr.feelsLikeText().invoke(-2))
        assertEquals("24\u00b0 / -3\u00b0", en.highLowFormatter().invoke(24, -3))
    }
}
