/*
 * What the widget snapshot builder calls, under its names: the scene and night flag of the current
 * weather (WeatherCodeMapper.appearanceFor) and the day's tip (ForecastSections.buildSummary).
 */
package unnamed

import rs.ixvato.weather.domain.model.AirQualityData
import rs.ixvato.weather.domain.model.CurrentWeather
import rs.ixvato.weather.domain.model.DailyForecastPoint
import rs.ixvato.weather.domain.model.MeteoalarmAlert

fun buildWeatherState(current: CurrentWeather, today: DailyForecastPoint?): AlertState = WeatherCodeMapper.appearanceFor(current, today)

fun resolveForecastItem(current: CurrentWeather, hourly: List<*>, minutely15: List<*>?, alerts: List<MeteoalarmAlert>,
                        airQuality: AirQualityData?, category: Boolean): WeatherTip =
    ForecastSections.buildSummary(current, hourly, minutely15, alerts, airQuality, category) as WeatherTip
