/*
 * Wraps three Open-Meteo HTTP endpoints (place search, forecast and air quality) behind suspend
 * functions that share one injected Ktor HttpClient. Each call decodes the JSON body into a DTO
 * and maps it to domain models. Forecast DTOs arrive as parallel arrays keyed by a time array, and
 * the private companion mappers combine them index by index into one object per time step. The
 * client holds no state of its own, so the methods are independent and can be called in any order.
 * Network and decoding exceptions are not caught here and reach the caller.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import rs.ixvato.weather.data.remote.AirQualityResponseDto
import rs.ixvato.weather.data.remote.DailyForecastDto
import rs.ixvato.weather.data.remote.ForecastResponseDto
import rs.ixvato.weather.data.remote.GeocodingResponseDto
import rs.ixvato.weather.data.remote.HourlyForecastDto
import rs.ixvato.weather.data.remote.Minutely15Dto
import rs.ixvato.weather.domain.model.AirQualityData
import rs.ixvato.weather.domain.model.CurrentWeather
import rs.ixvato.weather.domain.model.DailyForecastPoint
import rs.ixvato.weather.domain.model.GeocodingResult
import rs.ixvato.weather.domain.model.HourlyForecastPoint
import rs.ixvato.weather.domain.model.Minutely15Point
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.domain.model.WeatherBundle

class OpenMeteoClient(
    private val client: HttpClient,
) {
    /**
     * Queries shorter than two characters after trimming return an empty list without any request,
     * so " a " becomes "a" and returns nothing. Every language other than "en" runs the place,
     * region and breadcrumb text through toSerbianLatin.
     */
    suspend fun searchLocations(query: String, language: String): List<GeocodingResult> {
        val trimmed = query.trim()
        if (trimmed.length < 2) return emptyList()

        val response = client.get("https://geocoding-api.open-meteo.com/v1/search") {
            parameter("name", trimmed)
            parameter("count", 10)
            // Only "en" is passed through; any other value, such as "de", is requested as "sr".
            parameter("language", if (language == "en") "en" else "sr")
            parameter("format", "json")
        }.body<GeocodingResponseDto>()

        return response.results.map { item ->
            val place = when (language) {
                "en" -> item.name
                else -> item.name.toSerbianLatin()
            }
            val region = when (language) {
                "en" -> item.admin1
                else -> item.admin1.toSerbianLatin()
            }
            // Puts admin4 before admin3 and drops nulls, blanks and repeats. Admin4 "X" with
            // admin3 "X" yields "X", and both null yields an empty string.
            val breadcrumb = listOfNotNull(item.admin4, item.admin3)
                .filterNot(String::isBlank)
                .distinct()
                .joinToString(", ")
                .let { value -> if (language == "en") value else value.toSerbianLatin() }

            GeocodingResult(
                item.id,
                place,
                region,
                item.country_code.uppercase(),
                breadcrumb,
                item.latitude,
                item.longitude,
            )
        }
    }

    /**
     * Requests current conditions, 48 hourly points, 7 days and 12 quarter-hour points in a single
     * call. Throws IllegalStateException through error() when the response has no current block.
     */
    suspend fun fetchForecast(latitude: Double, longitude: Double): ForecastBundle {
        val response = client.get("https://api.open-meteo.com/v1/forecast") {
            parameter("latitude", latitude)
            parameter("longitude", longitude)
            parameter(
                "current",
                "temperature_2m,relative_humidity_2m,apparent_temperature,is_day,precipitation,rain,showers,snowfall,weather_code,cloud_cover,pressure_msl,wind_speed_10m,wind_direction_10m,wind_gusts_10m",
            )
            parameter(
                "hourly",
                "temperature_2m,relative_humidity_2m,dew_point_2m,apparent_temperature,precipitation_probability,precipitation,weather_code,visibility,wind_speed_10m,wind_direction_10m,wind_gusts_10m,uv_index,is_day",
            )
            parameter(
                "daily",
                "weather_code,temperature_2m_max,temperature_2m_min,sunrise,sunset,uv_index_max,precipitation_sum,precipitation_probability_max,wind_speed_10m_max,wind_gusts_10m_max,wind_direction_10m_dominant",
            )
            parameter("minutely_15", "precipitation,weather_code")
            parameter("models", "best_match")
            // "auto" has the service report timestamps in the location's local time, and
            // response.timezone carries that zone into the ForecastBundle.
            parameter("timezone", "auto")
            parameter("forecast_days", 7)
            parameter("forecast_hours", 48)
            // Twelve 15-minute steps cover the next three hours.
            parameter("forecast_minutely_15", 12)
        }.body<ForecastResponseDto>()

        val hourly = response.hourly.extractHourly()
        val daily = response.daily.extractDaily()
        val minutely = response.minutely15.extractMinutely()

        // A missing current block fails the whole call rather than returning a bundle without
        // current conditions. isDay is true only when the integer flag equals 1.
        val current = response.current?.let { dto ->
            // Dew point, visibility and UV index come from the first hourly point
            val currentHour = hourly.firstOrNull()
            CurrentWeather(
                dto.temperature2m,
                dto.apparentTemperature,
                dto.weatherCode,
                dto.isDay == 1,
                dto.relativeHumidity2m,
                dto.windSpeed10m,
                dto.windDirection10m,
                dto.windGusts10m,
                dto.precipitation,
                dto.cloudCover,
                dto.pressureMsl,
                currentHour?.visibility,
                currentHour?.dewPointC,
                currentHour?.uvIndex,
                dto.time,
            )
        } ?: error("Open-Meteo response missing current weather")

        return ForecastBundle(
            current = current,
            hourly = hourly,
            daily = daily,
            minutely15 = minutely,
            timezone = response.timezone,
        )
    }

    /**
     * Forecast, air quality and Meteoalarm warnings of one saved city, requested side by side and
     * joined into the bundle the repository caches, stamped with the fetch time. The forecast must
     * succeed; a failed air-quality or warnings call leaves the bundle without them.
     */
    suspend fun fetchForecast(location: SavedLocation, now: Long, meteoalarmClient: MeteoalarmClient): WeatherBundle =
        coroutineScope {
            val airQuality = async { runCatching { fetchAirQuality(location.latitude, location.longitude) }.getOrNull() }
            val alerts = async { runCatching { meteoalarmClient.fetchAlerts(location) }.getOrDefault(emptyList()) }
            val forecast = fetchForecast(location.latitude, location.longitude)
            WeatherBundle(
                location.id, forecast.current, forecast.hourly, forecast.daily, forecast.minutely15,
                airQuality.await(), alerts.await(), forecast.timezone, now, false, false,
            )
        }

    /**
     * Returns null only when no AQI is found, either in the current block or in any of the 12
     * hourly slots.
     */
    suspend fun fetchAirQuality(latitude: Double, longitude: Double): AirQualityData? {
        val response = client.get("https://air-quality-api.open-meteo.com/v1/air-quality") {
            parameter("latitude", latitude)
            parameter("longitude", longitude)
            parameter("current", "european_aqi,pm2_5,pm10,uv_index")
            parameter("hourly", "european_aqi,pm2_5,pm10,uv_index")
            parameter("timezone", "auto")
            parameter("forecast_hours", 12)
        }.body<AirQualityResponseDto>()

        // Current values win, and otherwise the first non-null hourly value is used. For example,
        // with current AQI null and hourly [null, 42, 40], the result is 42.
        val value = response.current?.europeanAqi
            ?: response.hourly?.europeanAqi?.firstOrNull { it != null }
            ?: return null

        // Each pollutant falls back on its own, so pm2.5 may come from a different hour than the
        // AQI value.
        return AirQualityData(
            value,
            response.current?.pm25 ?: response.hourly?.pm25?.firstOrNull { it != null },
            response.current?.pm10 ?: response.hourly?.pm10?.firstOrNull { it != null },
            response.current?.uvIndex ?: response.hourly?.uvIndex?.firstOrNull { it != null },
        )
    }

    /**
     * The mappers are private extensions on nullable DTOs, so a missing section maps to an empty
     * list instead of failing.
     */
    companion object {
        private fun HourlyForecastDto?.extractHourly(): List<HourlyForecastPoint> {
            val dto = this ?: return emptyList()
            // The time array sets the number of points. Value arrays that are shorter yield
            // defaults through getOrNull, and extra entries in longer arrays are ignored. Missing
            // numbers become 0, so they look the same as real zeros, while dew point, visibility
            // and UV index stay null. A missing isDay counts as daytime.
            return dto.time.indices.map { index ->
                HourlyForecastPoint(
                    dto.time[index],
                    dto.temperatureC.getOrNull(index) ?: 0.0,
                    // Falls back to the air temperature when the apparent temperature is missing
                    dto.apparentTemperatureC.getOrNull(index)
                        ?: dto.temperatureC.getOrNull(index)
                        ?: 0.0,
                    dto.relativeHumidity.getOrNull(index) ?: 0,
                    dto.precipitationProbability.getOrNull(index) ?: 0,
                    dto.precipitationMm.getOrNull(index) ?: 0.0,
                    dto.windSpeedKmh.getOrNull(index) ?: 0.0,
                    dto.windDirectionDeg.getOrNull(index) ?: 0,
                    dto.windGustsKmh.getOrNull(index) ?: 0.0,
                    dto.weatherCode.getOrNull(index) ?: 0,
                    dto.dewPointC.getOrNull(index),
                    dto.visibility.getOrNull(index),
                    dto.uvIndex.getOrNull(index),
                    (dto.isDay.getOrNull(index) ?: 1) == 1,
                )
            }
        }

        private fun DailyForecastDto?.extractDaily(): List<DailyForecastPoint> {
            val dto = this ?: return emptyList()
            // Uses the same index-by-time alignment as the hourly mapper. A missing dominant wind
            // direction stays null, while the other numeric fields default to zero.
            return dto.time.indices.map { index ->
                DailyForecastPoint(
                    dto.time[index],
                    dto.weatherCode.getOrNull(index) ?: 0,
                    dto.temperature2mMax.getOrNull(index) ?: 0.0,
                    dto.temperature2mMin.getOrNull(index) ?: 0.0,
                    dto.sunrise.getOrNull(index) ?: "",
                    dto.sunset.getOrNull(index) ?: "",
                    dto.uvIndexMax.getOrNull(index) ?: 0.0,
                    dto.precipitationSum.getOrNull(index) ?: 0.0,
                    dto.precipitationProbabilityMax.getOrNull(index) ?: 0,
                    dto.windSpeed10mMax.getOrNull(index) ?: 0.0,
                    dto.windGusts10mMax.getOrNull(index) ?: 0.0,
                    dto.windDirection10mDominant.getOrNull(index),
                )
            }
        }

        private fun Minutely15Dto?.extractMinutely(): List<Minutely15Point> {
            val dto = this ?: return emptyList()
            // The quarter-hour series is aligned the same way, and missing precipitation and
            // weather codes become 0.
            return dto.time.indices.map { index ->
                Minutely15Point(
                    dto.time[index],
                    dto.precipitationMm.getOrNull(index) ?: 0.0,
                    dto.weatherCode.getOrNull(index) ?: 0,
                )
            }
        }
    }
}
