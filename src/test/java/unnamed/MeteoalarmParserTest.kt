/*
 * Exercises MeteoalarmParser and RegionMatcher directly on inline payloads. It maps awareness type
 * and level strings, picks the language of a JSON warning and drops cancels and exercises. It also
 * matches areas by polygon or by region code and reads CAP XML and Atom feeds. The info and
 * warning helpers build JSON warnings with a far-future expiry and a Beograd area coded RS003, so
 * only the field under test varies between cases.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rs.ixvato.weather.domain.model.AlertPhenomenon.FLOOD
import rs.ixvato.weather.domain.model.AlertPhenomenon.FOG
import rs.ixvato.weather.domain.model.AlertPhenomenon.FOREST_FIRE
import rs.ixvato.weather.domain.model.AlertPhenomenon.OTHER
import rs.ixvato.weather.domain.model.AlertPhenomenon.RAIN
import rs.ixvato.weather.domain.model.AlertPhenomenon.SNOW_ICE
import rs.ixvato.weather.domain.model.AlertPhenomenon.THUNDERSTORM
import rs.ixvato.weather.domain.model.AlertPhenomenon.WIND
import rs.ixvato.weather.domain.model.AlertSeverity.ORANGE
import rs.ixvato.weather.domain.model.AlertSeverity.RED
import rs.ixvato.weather.domain.model.AlertSeverity.YELLOW

class MeteoalarmParserTest {
    /**
     * An expiry far in the future keeps every built warning active whenever the tests run.
     */
    private val later = "2099-01-01T00:00:00+00:00"

    private fun info(language: String, severity: String, headline: String) =
        """{"language":"$language","event":"Wind","severity":"$severity","headline":"$headline","expires":"$later",
            "area":[{"areaDesc":"Beograd","geocode":[{"valueName":"EMMA_ID","value":"RS003"}]}]}"""

    private fun warning(id: String, vararg infos: String, status: String = "Actual", msgType: String = "Alert") =
        """{"uuid":"u-$id","alert":{"identifier":"$id","status":"$status","msgType":"$msgType","info":[${infos.joinToString(",")}]}}"""

    @Test
    fun awarenessLevelAndTypeMapToSeverityAndHazard() {
        val types = listOf("1; Wind", "2; snow-ice", "3; Thunderstorm", "10; Rain", "11; unknown", "12; flooding", "13; rain-flood")
        // In these cases the name after the semicolon decides, in any letter case: flooding and
        // rain-flood both give FLOOD, and an unknown name gives OTHER.
        assertEquals(listOf(WIND, SNOW_ICE, THUNDERSTORM, RAIN, OTHER, FLOOD, FLOOD), types.map { MeteoalarmParser.toEventType(it, "") })
        // Without an awareness type the Serbian event text decides, diacritics and all.
        assertEquals(listOf(RAIN, FOREST_FIRE), listOf("Obilna kiša", "Šumski požar").map { MeteoalarmParser.toEventType("", it) })
        val levels = listOf("4; red; Extreme", "3; orange; Severe", "2; yellow; Moderate", "1; green; Minor")
        // Levels 2 to 4 map to a severity; green gives null, so such a warning has no colour.
        assertEquals(listOf(RED, ORANGE, YELLOW, null), levels.map { MeteoalarmParser.toSeverity("", it) })
    }

    @Test
    fun jsonPrefersSerbianLatinThenEnglishAndDropsCancelsAndExercises() {
        // Warning a carries de, en and sr-Latn infos, and b carries Cyrillic sr and en. c is an
        // exercise and d a cancel, so both should be dropped.
        val payload = """{"warnings":[
            ${warning("a", info("de", "Extreme", "Sturm"), info("en", "Moderate", "Wind in Belgrade"), info("sr-Latn", "Severe", "Vetar u Beogradu"))},
            ${warning("b", info("sr", "Extreme", "Ветар у Београду"), info("en", "Moderate", "Wind"))},
            ${warning("c", info("en", "Moderate", "Drill"), status = "Exercise")},
            ${warning("d", info("en", "Moderate", "Called off"), msgType = "Cancel")}]}"""
        val alerts = MeteoalarmParser.parseMeteoalarm(payload, 44.82, 20.46, "Beograd", "", "RS").alerts
        // a takes Severe from its sr-Latn info, giving ORANGE. b takes Moderate from English,
        // giving YELLOW, rather than Extreme from its Cyrillic info. Yet b's Serbian headline
        // comes out in Latin letters as "Vetar u Beogradu".
        assertEquals(
            listOf(listOf("a", ORANGE, "Vetar u Beogradu", "Wind in Belgrade"), listOf("b", YELLOW, "Vetar u Beogradu", "Wind")),
            alerts.map { listOf(it.identifier, it.severity, it.headlineSr, it.headlineEn) }
        )
    }

    @Test
    fun polygonsAloneDecideWhenPresentElseTheSerbianRegionCode() {
        @Suppress("UNCHECKED_CAST")
        val aroundNoviSad = RegionMatcher.parsePolygon("45.2,19.7 45.3,19.7 45.3,19.9 45.2,19.9") as List<GeoPoint>
        val drawn = listOf(AffectedArea("Beograd", listOf("RS003"), listOf(aroundNoviSad)))
        // Beograd lies outside the polygon and is rejected even though the area's name and RS003
        // code would fit it. Novi Sad, inside the box, matches.
        assertFalse(RegionMatcher.matchesLocation(drawn, 44.82, 20.46, "Beograd", "", "RS"))
        assertTrue(RegionMatcher.matchesLocation(drawn, 45.25, 19.84, "Novi Sad", "", "RS"))
        val coded = listOf(AffectedArea("", listOf("RS003"), emptyList()))
        // Without polygons the RS003 code decides, so the Beograd point matches and the Novi Sad
        // point does not.
        assertTrue(RegionMatcher.matchesLocation(coded, 44.82, 20.46, "", "", "RS"))
        assertFalse(RegionMatcher.matchesLocation(coded, 45.25, 19.84, "", "", "RS"))
    }

    @Test
    fun capXmlAlertIsReadUnderItsNamespacePrefix() {
        val cap = """<?xml version="1.0" encoding="UTF-8"?>
            <cap:alert xmlns:cap="urn:oasis:names:tc:emergency:cap:1.2">
              <cap:identifier>cap-1</cap:identifier><cap:status>Actual</cap:status><cap:msgType>Alert</cap:msgType>
              <cap:info><cap:language>en</cap:language><cap:event>Fog</cap:event><cap:severity>Moderate</cap:severity>
                <cap:headline>Dense fog</cap:headline><cap:expires>$later</cap:expires>
                <cap:parameter><cap:valueName>awareness_type</cap:valueName><cap:value>4; Fog</cap:value></cap:parameter>
                <cap:area><cap:areaDesc>Pest</cap:areaDesc><cap:polygon>47.0,18.5 48.0,18.5 48.0,20.0 47.0,20.0</cap:polygon></cap:area>
              </cap:info>
            </cap:alert>"""
        // Tags are read under the cap: prefix bound to the CAP namespace. Awareness type "4; Fog"
        // gives FOG, Moderate gives YELLOW, and Budapest lies inside the Pest polygon.
        val alerts = MeteoalarmParser.parseMeteoalarm(cap, 47.5, 19.04, "Budapest", "", "HU").alerts
        assertEquals(listOf(listOf("cap-1", YELLOW, FOG, "Dense fog", "Pest")),
            alerts.map { listOf(it.identifier, it.severity, it.phenomenon, it.headlineEn, it.areaDesc) })
    }

    @Test
    fun atomEntryWithoutAreaIsLeftToItsCapLinkAndAuthorNameIsTheSender() {
        val feed = """<feed xmlns="http://www.w3.org/2005/Atom" xmlns:cap="urn:oasis:names:tc:emergency:cap:1.2">
              <entry><id>e1</id><title>Yellow wind warning</title><author><name>DHMZ</name></author>
                <cap:severity>Moderate</cap:severity><cap:areaDesc>Zagreb region</cap:areaDesc><cap:expires>$later</cap:expires></entry>
              <entry><id>e2</id><title>Snow</title><link type="application/cap+xml" href="https://example.org/cap/e2.xml"/>
                <cap:severity>Moderate</cap:severity><cap:expires>$later</cap:expires></entry>
            </feed>"""
        val result = MeteoalarmParser.parseMeteoalarm(feed, 45.81, 15.98, "Zagreb", "", "HR")
        // e1 carries its own area text, so it is parsed from the entry with WIND as phenomenon and
        // the author name as sender. e2 has no area, so it yields no alert; only its CAP link is
        // returned for a separate fetch.
        assertEquals(listOf(listOf("e1", WIND, "DHMZ")), result.alerts.map { listOf(it.identifier, it.phenomenon, it.senderName) })
        assertEquals(listOf("https://example.org/cap/e2.xml"), result.capLinks)
    }
}
