package standin

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * The first quarter hour from now at which the stand-in forecast for a place in Serbia is dry,
 * while a quarter hour up to 90 minutes ahead brings at least 0.5 mm/h with a 60 % chance: rain
 * that a sync at that time sees coming.
 */
object RainSoon {
    fun time(lat: Double, lon: Double): Instant {
        val now = ZonedDateTime.now(ZoneId.of("Europe/Belgrade"))
        val start = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(now.minute / 15 * 15L)
        fun rain(time: ZonedDateTime) = Forecast.at(lat, lon, time).quarter().precip * 4 >= 0.5 &&
            Forecast.at(lat, lon, time.truncatedTo(ChronoUnit.HOURS)).prob >= 60
        return generateSequence(start) { it.plusMinutes(15) }.take(96 * 365)
            .first { Forecast.at(lat, lon, it).precip == 0.0 && (1..6).any { k -> rain(it.plusMinutes(15L * k)) } }
            .toInstant()
    }
}
