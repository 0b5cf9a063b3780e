/*
 * Redraws every Ixvato widget style through Glance and reports whether the user has placed any of
 * them. Each widget class loads its own data when redrawn. So pushSnapshot ignores the snapshot it
 * is given and triggers a full redraw instead.
 */
package rs.ixvato.weather.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import androidx.glance.appwidget.updateAll

class GlanceWidgetUpdater(
    private val context: Context,
) : IxvatoWidgetUpdater {
    override suspend fun pushSnapshot(snapshot: IxvatoWidgetSnapshot) {
        updateAllWidgets()
    }

    override suspend fun updateAllWidgets() {
        val applicationContext = context.applicationContext
        // Each style updates inside its own runCatching. A failure in one style still lets the
        // remaining styles refresh.
        runCatching { IxvatoCompactWidget().updateAll(applicationContext) }
        runCatching { IxvatoBannerWidget().updateAll(applicationContext) }
        runCatching { IxvatoSlimWidget().updateAll(applicationContext) }
        runCatching { IxvatoWeeklyWidget().updateAll(applicationContext) }
    }

    companion object {
        /**
         * True when at least one Ixvato widget (any style) is on the user's
         * home screen.
         */
        fun hasAnyActiveWidgets(context: Context): Boolean {
            val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext) ?: return false
            val receivers = listOf(
                IxvatoCompactWidgetReceiver::class.java,
                IxvatoBannerWidgetReceiver::class.java,
                IxvatoSlimWidgetReceiver::class.java,
                IxvatoWeeklyWidgetReceiver::class.java,
            )
            return receivers.any { cls ->
                runCatching {
                    // If the lookup for a receiver throws, that receiver counts as having no
                    // widgets instead of aborting the whole check.
                    appWidgetManager.getAppWidgetIds(ComponentName(context.applicationContext, cls))
                }.getOrDefault(intArrayOf()).isNotEmpty()
            }
        }
    }
}
