/*
 * The main screen's air-quality card and Weather Details grid under the names WeatherCardContent
 * calls them by: each hands on to WeatherUiUtils' AirQualityCard and CurrentConditions. A null
 * modifier is the default one (Modifier).
 */
@file:Suppress("ClassName")

package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import rs.ixvato.weather.domain.model.AirQualityData
import rs.ixvato.weather.domain.model.CurrentWeather
import rs.ixvato.weather.domain.model.DailyForecastPoint

object DetailCards {
    @JvmStatic
    fun airQuality(data: AirQualityData, modifier: Modifier?, composer: ComposerImpl, changed: Int) =
        AirQualityCard(data, modifier ?: UiModifierCompanion.INSTANCE, composer, changed)

    @JvmStatic
    fun details(
        weather: CurrentWeather,
        today: DailyForecastPoint?,
        airQuality: AirQualityData?,
        countryCode: String,
        modifier: Modifier?,
        composer: ComposerImpl,
        changed: Int,
    ) = CurrentConditions(weather, today, airQuality, countryCode, modifier ?: UiModifierCompanion.INSTANCE, composer, changed)
}

/** The air-quality card's content (AirQualityContent) under the name AirQualityCard builds it by. */
typealias yi0 = AirQualityContent
