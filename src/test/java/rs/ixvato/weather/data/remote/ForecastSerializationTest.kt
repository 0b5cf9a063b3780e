/*
 * Checks that the kotlinx.serialization serializers of the remote forecast and air-quality DTOs
 * and of the domain models decode, apply defaults, round-trip and reject JSON as expected. Every
 * test goes through the two private helpers. They erase the serializer's type, so a generated
 * `$serializer`.INSTANCE can be passed in directly and the result cast to whatever type the call
 * site declares. The shared Json ignores unknown keys, so bodies that carry extra fields such as
 * generationtime_ms or current_units still decode.
 */
package rs.ixvato.weather.data.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import rs.ixvato.weather.domain.model.AirQualityData
import rs.ixvato.weather.domain.model.AlertPhenomenon
import rs.ixvato.weather.domain.model.AlertSeverity
import rs.ixvato.weather.domain.model.CurrentWeather
import rs.ixvato.weather.domain.model.DailyForecastPoint
import rs.ixvato.weather.domain.model.HourlyForecastPoint
import rs.ixvato.weather.domain.model.MeteoalarmAlert
import rs.ixvato.weather.domain.model.Minutely15Point
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.domain.model.WeatherBundle

@Suppress("UNCHECKED_CAST")
class ForecastSerializationTest {
    /**
     * Without ignoreUnknownKeys, any key the target class does not declare would throw during
     * decoding instead of being skipped.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * T comes from the declared type of the receiving val, or is given explicitly as in
     * decode<AirQualityData>. The cast is unchecked, so a mismatch shows up only where the result
     * is first used as T.
     */
    private fun <T> decode(serializer: KSerializer<*>, text: String): T =
        json.decodeFromString(serializer as KSerializer<Any?>, text) as T

    /**
     * Mirrors decode for writing, so a model and its serializer can be paired without the compiler
     * matching their types.
     */
    private fun encode(serializer: KSerializer<*>, value: Any?): String =
        json.encodeToString(serializer as KSerializer<Any?>, value)

    @Test
    fun forecastResponseDecodesEveryBlock() {
        // Each block holds one or two entries. The nulls inside arrays exercise nullable element
        // types, and the undeclared keys exercise skipping.
        val body = """
            {"latitude":44.8125,"longitude":20.4375,"generationtime_ms":0.2,"utc_offset_seconds":3600,
             "timezone":"Europe/Belgrade","timezone_abbreviation":"GMT+1","elevation":117.0,
             "current_units":{"temperature_2m":"°C"},
             "current":{"time":"2026-12-18T12:00","interval":900,"temperature_2m":3.4,"relative_humidity_2m":81,
               "apparent_temperature":0.1,"is_day":1,"precipitation":0.2,"rain":0.2,"weather_code":61,
               "cloud_cover":100,"pressure_msl":1021.5,"wind_speed_10m":14.8,"wind_direction_10m":130,"wind_gusts_10m":31.0},
             "hourly":{"time":["2026-12-18T12:00","2026-12-18T13:00"],"temperature_2m":[3.4,null],
               "precipitation_probability":[80,null],"weather_code":[61,3],"is_day":[1,1],"snowfall":[0.0,0.0]},
             "daily":{"time":["2026-12-18"],"weather_code":[61],"temperature_2m_max":[5.2],"temperature_2m_min":[-1.0],
               "sunrise":["2026-12-18T07:08"],"sunset":["2026-12-18T16:02"],"uv_index_max":[null],
               "precipitation_sum":[3.1],"precipitation_probability_max":[85],"wind_speed_10m_max":[22.0],
               "wind_gusts_10m_max":[40.3],"wind_direction_10m_dominant":[140]},
             "minutely_15":{"time":["2026-12-18T12:00","2026-12-18T12:15"],"precipitation":[0.1,null],"weather_code":[61,61]}}
        """.trimIndent()

        val dto: ForecastResponseDto = decode(ForecastResponseDto.`$serializer`.INSTANCE, body)

        assertEquals(3600, dto.utcOffsetSeconds)
        assertEquals(3.4, dto.current.temperature2m, 0.0)
        assertEquals(130, dto.current.windDirection10m)
        // The null in the second hourly slot is kept, not dropped, so each value list stays
        // index-aligned with its time array.
        assertEquals(listOf(3.4, null), dto.hourly.temperatureC)
        assertEquals(listOf(80, null), dto.hourly.precipitationProbability)
        // The hourly block has no wind_speed_10m key, so this series must fall back to an empty
        // list, not null.
        assertEquals(emptyList<Any>(), dto.hourly.windSpeedKmh)
        assertEquals(listOf(null), dto.daily.uvIndexMax)
        assertEquals(listOf("2026-12-18T16:02"), dto.daily.sunset)
        // minutely_15 maps to the minutely15 property, and its nullable precipitation keeps the
        // missing slot as null.
        assertEquals(listOf(0.1, null), dto.minutely15.precipitationMm)
        assertEquals(listOf(61, 61), dto.minutely15.weatherCode)
    }

    @Test
    fun absentKeysTakeTheDeclaredDefaults() {
        // Only current.temperature_2m is present, so every other field must come from a declared
        // default, or decoding would throw MissingFieldException.
        val dto: ForecastResponseDto = decode(ForecastResponseDto.`$serializer`.INSTANCE, """{"current":{"temperature_2m":1.0}}""")

        assertEquals("Europe/Belgrade", dto.timezone)
        assertEquals(1, dto.current.isDay)
        assertEquals(1013.0, dto.current.pressureMsl, 0.0)
        // A wholly absent hourly block decodes as null, unlike a missing series inside a present
        // block, which decodes as an empty list.
        assertNull(dto.hourly)
        // Both an explicit JSON null for european_aqi and a null inside pm10 have to be accepted.
        val air: AirQualityResponseDto = decode(AirQualityResponseDto.`$serializer`.INSTANCE,
            """{"current":{"time":"t","european_aqi":null,"pm2_5":7.5},"hourly":{"time":["t"],"pm10":[null]}}""")
        assertNull(air.current.europeanAqi)
        assertEquals(listOf(null), air.hourly.pm10)
    }

    @Test
    fun weatherBundleWithAlertsRoundTrips() {
        // Arguments follow each model's constructor order. The nulls and negative values check
        // that optional and signed fields survive the trip.
        val current = CurrentWeather(3.4, 0.1, 61, true, 81, 14.8, 130, 31.0, 0.2, 100, 1021.5, null, -0.5, 1.2, "2026-12-18T12:00")
        val hourly = HourlyForecastPoint("2026-12-18T12:00", 3.4, 0.1, 81, 80, 0.2, 14.8, 130, 31.0, 61, -0.5, 24000.0, null, true)
        val daily = DailyForecastPoint("2026-12-18", 61, 5.2, -1.0, "2026-12-18T07:08", "2026-12-18T16:02", 1.0, 3.1, 85, 22.0, 40.3, null)
        val alert = MeteoalarmAlert("urn:rs:1", AlertSeverity.ORANGE, AlertPhenomenon.WIND, "Jak vetar", "Strong wind",
            "Udari do 90 km/h", "Gusts up to 90 km/h", "Budite oprezni", "Take care", "Beograd",
            "2026-12-18T10:00:00+01:00", "2026-12-18T12:00:00+01:00", "2026-12-19T00:00:00+01:00", "RHMZ", "https://example.invalid")
        val bundle = WeatherBundle("beograd", current, listOf(hourly), listOf(daily),
            listOf(Minutely15Point("2026-12-18T12:00", 0.1, 61)), AirQualityData(42, 7.5, 12.0, null),
            listOf(alert), "Europe/Belgrade", 1_766_000_000_000L, true, false)

        val text = encode(WeatherBundle.`$serializer`.INSTANCE, bundle)
        val back: WeatherBundle = decode(WeatherBundle.`$serializer`.INSTANCE, text)

        // This relies on the models comparing by value, so any field that serialization drops or
        // alters makes it fail.
        assertEquals(bundle, back)
        // Reads severity back from the decoded alert element to check that the enum value is
        // restored.
        assertEquals(AlertSeverity.ORANGE, (back.alerts[0] as MeteoalarmAlert).severity)
    }

    @Test
    fun payloadWithoutARequiredFieldFails() {
        // Keys use the model's property names rather than snake_case. pm10 is absent, while the
        // nullable pm25 and uvIndex are given explicitly as null.
        val missingPm = """{"europeanAqi":3,"pm25":null,"uvIndex":null}"""
        val error = assertThrows(MissingFieldException::class.java) {
            decode<AirQualityData>(AirQualityData.`$serializer`.INSTANCE, missingPm)
        }
        // missingFields must name exactly the absent required property and nothing else.
        assertEquals(listOf("pm10"), error.missingFields)

        assertThrows(MissingFieldException::class.java) {
            // Without countryCode, latitude and longitude, the SavedLocation payload must be
            // rejected.
            decode<SavedLocation>(SavedLocation.`$serializer`.INSTANCE, """{"id":"x","name":"Niš","country":"Serbia"}""")
        }
        val saved: SavedLocation = decode(SavedLocation.`$serializer`.INSTANCE,
            """{"id":"x","name":"Niš","country":"Serbia","countryCode":"RS","latitude":43.3,"longitude":21.9}""")
        // Once those fields are present, adminRegion and isHome, which the payload omits, take the
        // default values asserted here.
        assertEquals("", saved.adminRegion)
        assertEquals(false, saved.isHome)
    }
}
