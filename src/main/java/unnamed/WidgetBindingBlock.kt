/*
 * One callable holds four separate actions, and kind chooses which one runs. Each action uses
 * appWidgetId as its number: as a start index for a loop, as a resource id for a Rive animation
 * view, or as the key for selecting or deleting a widget_bindings row.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.snapshots.Snapshot
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import rs.ixvato.weather.data.local.WidgetBindingEntity

// Several one-argument callbacks share this body; [kind] selects which one runs.
class WidgetBindingBlock(
    val appWidgetId: Int,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * The owner argument is not stored, and this constructor always sets kind to 0.
     */
    constructor(owner: LazyListState, appWidgetId: Int) : this(appWidgetId, 0)

    override fun invoke(input: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val scope = input as NestedPrefetchScope
            // The read happens inside Snapshot.withoutReadObservation, so no snapshot read in the
            // block is recorded.
            val firstIndex = Snapshot.withoutReadObservation { appWidgetId }
            // -1 means no count was given; two items are used then.
            val count = if (scope.nestedPrefetchItemCount != -1) scope.nestedPrefetchItemCount else 2
            // For example, firstIndex 5 with the default count of 2 calls it for 5 and then 6.
            for (offset in 0 until count) {
                scope.schedulePrefetch(firstIndex + offset)
            }
            Unit
        }
        1 -> {
            val context = input as Context
            val view = RiveAnimationView(context)

            // Here appWidgetId is passed as the raw resource id, and autoplay starts the named
            // state machine at once.
            view.setRiveResource(
                resId = appWidgetId,
                artboardName = "IxvatoHero",
                stateMachineName = "IxvatoWeatherMachine",
                autoplay = true,
                fit = Fit.COVER,
                alignment = Alignment.BOTTOM_CENTER,
            )

            view
        }
        2 -> {
            val connection = input as SQLiteConnection
            val statement = connection.prepare("SELECT * FROM widget_bindings WHERE appWidgetId = ? LIMIT 1")
            try {
                statement.bindLong(1, appWidgetId.toLong())
                // Column indices are looked up before stepping, and a missing column throws.
                val idIndex = getColumnIndexOrThrow(statement, "appWidgetId")
                val locationIdIndex = getColumnIndexOrThrow(statement, "locationId")
                val widgetTypeIndex = getColumnIndexOrThrow(statement, "widgetType")
                // LIMIT 1 returns at most one row, and no row gives null.
                if (statement.step()) {
                    WidgetBindingEntity(
                        statement.getLong(idIndex).toInt(),
                        statement.getText(locationIdIndex),
                        statement.getText(widgetTypeIndex),
                    )
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
        else -> {
            // Any kind other than 0, 1 or 2 deletes the row, ignores the result of step and
            // returns Unit.
            val connection = input as SQLiteConnection
            val statement = connection.prepare("DELETE FROM widget_bindings WHERE appWidgetId = ?")
            try {
                statement.bindLong(1, appWidgetId.toLong())
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}
