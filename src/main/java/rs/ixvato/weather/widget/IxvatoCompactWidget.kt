/*
 * Renders the compact widget style from data loaded for this Glance id. A null snapshot falls back
 * to the shared empty card with the fallback city and location id.
 */
package rs.ixvato.weather.widget

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

class IxvatoCompactWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Loads outside provideContent, so the suspending read completes before composition
        // starts.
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
                CompactWidgetContent(context, snapshot)
            }
        }
    }
}
