/*
 * The names WeatherUtils' forecast helpers read: the hourly point's time and precipitation chance,
 * the day's high, low, date and rain chance, WeatherStrings (which is TextProvider) and its day
 * name.
 */
package unnamed

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import rs.ixvato.weather.domain.model.DailyForecastPoint
import rs.ixvato.weather.domain.model.HourlyForecastPoint

typealias WeatherStrings = TextProvider

val HourlyForecastPoint.time: String get() = timeIso

/** The hourly value the rain check reads: the chance of precipitation in percent. */
val HourlyForecastPoint.value: Int get() = precipitationProbability

val DailyForecastPoint.temperatureMax: Double get() = tempMaxC

val DailyForecastPoint.temperatureMin: Double get() = tempMinC

val DailyForecastPoint.date: String get() = dateIso

val DailyForecastPoint.precipitationChance: Int get() = precipitationProbabilityMax

/** The day's name, short or full; relative names it Today or Tomorrow where it is one of those. */
fun TextProvider.formatDay(date: String, short: Boolean, relative: Boolean): String {
    val index = if (relative) runCatching { ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date)).toInt() }.getOrDefault(-1) else -1
    return if (short) shortDayName(date, index) else fullDayName(date, index)
}
