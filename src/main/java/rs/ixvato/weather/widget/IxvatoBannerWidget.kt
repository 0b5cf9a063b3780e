/*
 * Renders the banner widget style. It shows banner content when a snapshot exists. Otherwise it
 * shows the empty card with any fallback city and location.
 */
package rs.ixvato.weather.widget

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

class IxvatoBannerWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The suspending load finishes before provideContent, because the composable block cannot
        // suspend.
        val data = IxvatoWidgetDataLoader.loadForGlanceId(context, id)
        provideContent {
            val snapshot = data.snapshot
            if (snapshot == null) {
                IxvatoWidgetEmptyCard(
                    context,
                    data.language,
                    data.fallbackCityName,
                    data.fallbackLocationId,
                )
            } else {
                BannerWidgetContent(context, snapshot)
            }
        }
    }
}
