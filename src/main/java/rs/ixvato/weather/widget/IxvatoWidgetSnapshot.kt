/*
 * Carries display-ready weather values for one location to the widget layouts; only the two
 * drawable names are computed rather than stored.
 */
package rs.ixvato.weather.widget

import unnamed.AlertLevel
import unnamed.WeatherCode

/**
 * Immutable view model built from a weather bundle for the widget layouts.
 */
data class IxvatoWidgetSnapshot(
    val locationId: String,
    val cityName: String,
    val temperatureC: Int,
    val highC: Int,
    val lowC: Int,
    val conditionLabel: String,
    val weatherState: WeatherCode,
    val isNight: Boolean,
    val activeAlertSeverity: AlertLevel?,
    val nextRainPercent: Int?,
    val tipText: String,
    val updatedAtEpochMs: Long,
    val updatedTimeLabel: String,
    val hourlyItems: List<WidgetHourItem> = emptyList(),
    val dailyItems: List<WidgetDayItem> = emptyList(),
) {
    /**
     * Read from weatherState on each access, so copy(weatherState = ...) updates both names.
     */
    val heroDrawableName: String
        get() = weatherState.widgetHeroDrawable

    val widgetDrawableName: String
        get() = weatherState.widgetBackgroundDrawable
}
