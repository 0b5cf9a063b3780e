/*
 * Runs MeteoalarmClient against the services started by ServiceStandIns and checks that each place
 * receives only the warnings of its own region. The finally block stops the services even when an
 * assertion fails, so later tests are not left with them running.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import rs.ixvato.weather.domain.model.AlertPhenomenon
import rs.ixvato.weather.domain.model.AlertSeverity
import rs.ixvato.weather.domain.model.SavedLocation
import standin.ServiceStandIns

class MeteoalarmClientTest {
    private fun place(name: String, lat: Double, lon: Double, countryCode: String = "RS") =
        SavedLocation(name, name, "Srbija", countryCode, "", lat, lon, false, false, 0)

    @Test
    fun eachPlaceGetsTheLiveWarningsOfItsOwnRegion() = runBlocking {
        ServiceStandIns.start()
        try {
            // ignoreUnknownKeys lets responses carry fields that the client's models do not
            // declare without failing to decode.
            val client = MeteoalarmClient(createHttpClient(Json { ignoreUnknownKeys = true }))
            val belgrade = client.fetchAlerts(place("Beograd", 44.82, 20.46))
            assertEquals(
                listOf(Triple(AlertSeverity.YELLOW, AlertPhenomenon.WIND, "Žuto upozorenje za jak vetar za Beograd")),
                belgrade.map { Triple(it.severity, it.phenomenon, it.headlineSr) }
            )
            // Novi Sad gets only the Bačka thunderstorm warning, not Beograd's wind warning, and
            // its English headline is compared.
            val noviSad = client.fetchAlerts(place("Novi Sad", 45.25, 19.84))
            assertEquals(listOf("Orange thunderstorm warning for Bačka"), noviSad.map { it.headlineEn })
            // Banat's fog warning has expired; a country without a Meteoalarm feed is not asked.
            assertEquals(emptyList<Any>(), client.fetchAlerts(place("Zrenjanin", 45.38, 20.39)))
            assertEquals(emptyList<Any>(), client.fetchAlerts(place("Istanbul", 41.01, 28.98, "TR")))
        } finally {
            ServiceStandIns.stop()
        }
    }
}
