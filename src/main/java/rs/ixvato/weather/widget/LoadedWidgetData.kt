/*
 * Holds what one widget needs in order to draw. A null snapshot selects the empty card.
 */
package rs.ixvato.weather.widget

import unnamed.AppLanguage

data class LoadedWidgetData(
    val appWidgetId: Int,
    val language: AppLanguage,
    val snapshot: IxvatoWidgetSnapshot?,
    val fallbackCityName: String? = null,
    val fallbackLocationId: String? = null,
)
