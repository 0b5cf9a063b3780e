/*
 * Fetches the Meteoalarm warnings that concern one saved place. The place's country code picks the
 * country feed through RegionMatcher.countries, MeteoalarmParser keeps the warnings that are live
 * and located at the place, and each CAP message the feed only links to is fetched and parsed the
 * same way. Network and parse exceptions are not caught here and reach the caller.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import rs.ixvato.weather.domain.model.MeteoalarmAlert
import rs.ixvato.weather.domain.model.SavedLocation

class MeteoalarmClient(
    private val client: HttpClient,
) {
    /**
     * A country code without a Meteoalarm slug gives an empty list and no request. The place's name
     * and admin region are the two names matched against area names where a warning has neither
     * polygons nor, in Serbia, region codes. The result is de-duplicated by identifier and ordered
     * as the parser orders it (distinctById).
     */
    suspend fun fetchAlerts(location: SavedLocation): List<MeteoalarmAlert> {
        val slug = RegionMatcher.countries[location.countryCode] as String? ?: return emptyList()
        val parse = { body: String ->
            MeteoalarmParser.parseMeteoalarm(
                body, location.latitude, location.longitude, location.name, location.adminRegion, location.countryCode
            )
        }
        val feed = parse(client.get("https://feeds.meteoalarm.org/api/v1/warnings/feeds-$slug").bodyAsText())
        val linked = feed.capLinks.flatMap { link -> parse(client.get(link).bodyAsText()).alerts }
        @Suppress("UNCHECKED_CAST")
        return MeteoalarmParser.distinctById(feed.alerts + linked) as List<MeteoalarmAlert>
    }
}
