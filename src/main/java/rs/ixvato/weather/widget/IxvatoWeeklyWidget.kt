/*
 * Loads the widget's data once, then gives Glance a composition showing the weekly layout or,
 * without a snapshot, an empty card.
 */
package rs.ixvato.weather.widget

import android.content.Context
import unnamed.GlanceAppWidget
import unnamed.GlanceId
import unnamed.provideContent

/**
 * Weekly home screen widget. Shows an empty card until a snapshot for the bound location exists.
 */
class IxvatoWeeklyWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val data = IxvatoWidgetDataLoader.loadForGlanceId(context, id)
        provideContent {
            val snapshot = data.snapshot
            // Null when no location resolved or nothing is cached; the fallback city and id let
            // the card still name the place.
            if (snapshot == null) {
                IxvatoWidgetEmptyCard(
                    context,
                    data.language,
                    data.fallbackCityName,
                    data.fallbackLocationId,
                )
            } else {
                WeeklyWidgetContent(context, snapshot)
            }
        }
    }
}
