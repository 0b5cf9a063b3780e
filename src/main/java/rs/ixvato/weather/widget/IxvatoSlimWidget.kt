/*
 * Renders the slim widget style. Data is loaded per Glance id, then either slim content or the
 * empty card is composed, depending on whether a snapshot exists.
 */
package rs.ixvato.weather.widget

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

class IxvatoSlimWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The suspending load has to finish here, because the provideContent block cannot call it.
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
                SlimWidgetContent(context, snapshot)
            }
        }
    }
}
