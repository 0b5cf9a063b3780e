/*
 * What the widget files call under forms the rest of the app does not have: the widget composables
 * as the four widgets' provideContent blocks call them, with no composer argument (the Compose
 * compiler would add it; each passes the running composer on), a saved city's display name as a
 * property, and the condition line (TextProvider.conditionLabel) as the snapshot builder names it.
 */
package rs.ixvato.weather.widget

import android.content.Context
import androidx.compose.runtime.currentComposer
import rs.ixvato.weather.domain.model.SavedLocation
import unnamed.AppLanguage
import unnamed.TextProvider

fun IxvatoWidgetEmptyCard(context: Context, language: AppLanguage, cityName: String?, locationId: String?) =
    IxvatoWidgetComponentsKt.IxvatoWidgetEmptyCard(context, language, cityName, locationId, currentComposer, 0)

fun CompactWidgetContent(context: Context, snapshot: IxvatoWidgetSnapshot) =
    IxvatoCompactWidgetKt.CompactWidgetContent(context, snapshot, currentComposer, 0)

fun BannerWidgetContent(context: Context, snapshot: IxvatoWidgetSnapshot) =
    IxvatoBannerWidgetKt.BannerWidgetContent(context, snapshot, currentComposer, 0)

fun SlimWidgetContent(context: Context, snapshot: IxvatoWidgetSnapshot) =
    IxvatoSlimWidgetKt.SlimWidgetContent(context, snapshot, currentComposer, 0)

fun WeeklyWidgetContent(context: Context, snapshot: IxvatoWidgetSnapshot) =
    IxvatoWeeklyWidgetKt.WeeklyWidgetContent(context, snapshot, currentComposer, 0)

val SavedLocation.displayName: String get() = SavedLocation.displayName(this)

fun TextProvider.dashboardCurrentSubtitleLabel(weatherCode: Int, category: Boolean, koshavaWindow: Boolean): String =
    conditionLabel(weatherCode, category, koshavaWindow)
