/*
 * A reverse-geocoded place: the current-location card's city, country, country code and region.
 */
package unnamed

data class GeoName(
    @JvmField val city: String,
    @JvmField val country: String,
    @JvmField val countryCode: String,
    @JvmField val adminRegion: String,
)

/** Geocoder names in Latin letters, as the saved cities are written (Ниш gives Niš). */
object AddressNames {
    @JvmStatic
    fun normalize(name: String): String = TextNormalizer.normalize(name)
}
