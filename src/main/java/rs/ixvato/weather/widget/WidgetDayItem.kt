/*
 * Holds one prepared daily row for the widget, with whole-degree temperatures and an optional rain
 * percentage.
 */
package rs.ixvato.weather.widget

data class WidgetDayItem(
    val shortDayLabel: String,
    val weatherSymbol: String,
    val rainPercent: Int?,
    val minC: Int,
    val maxC: Int,
)
