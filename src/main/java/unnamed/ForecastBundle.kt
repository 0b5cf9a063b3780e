/*
 * One decoded Open-Meteo forecast: current conditions, the hourly, daily and quarter-hour points,
 * and the time zone the service answered in.
 */
package unnamed

import rs.ixvato.weather.domain.model.CurrentWeather
import rs.ixvato.weather.domain.model.DailyForecastPoint
import rs.ixvato.weather.domain.model.HourlyForecastPoint
import rs.ixvato.weather.domain.model.Minutely15Point

data class ForecastBundle(
    val current: CurrentWeather,
    val hourly: List<HourlyForecastPoint>,
    val daily: List<DailyForecastPoint>,
    val minutely15: List<Minutely15Point>,
    val timezone: String,
)
