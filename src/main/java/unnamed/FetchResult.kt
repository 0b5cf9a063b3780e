/*
 * What WeatherRepository.fetchWeather answers: the bundle (null when nothing could be had), the
 * seconds to wait before a forced refresh is allowed again, whether the bundle is stale cached data
 * after a failed fetch, and the error message. Readers also call the bundle weather, and a stale
 * fallback fromCache.
 */
package unnamed

import rs.ixvato.weather.domain.model.WeatherBundle

data class FetchResult(
    val bundle: WeatherBundle?,
    val retryInSeconds: Int? = null,
    val isStale: Boolean = false,
    val message: String? = null,
) {
    val weather: WeatherBundle? get() = bundle
    val fromCache: Boolean get() = isStale
}
