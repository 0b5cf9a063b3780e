/*
 * Stand-in for Compose ui's LayoutNode: one node of the composed tree, with its measure policy,
 * modifier chain, children and, for leaves, what it shows (or, for an AndroidView, how its View is
 * built). ViewRenderer turns it into a View.
 */
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import unnamed.EmptyModifier
import unnamed.MeasurePolicy

class LayoutNode(@JvmField var kind: Kind) {
    enum class Kind { BOX, ROW, COLUMN, TEXT, IMAGE, CANVAS, PROGRESS, TEXT_FIELD, SWITCH, VIEW }

    @JvmField val children = ArrayList<LayoutNode>()
    @JvmField var modifier: Modifier = EmptyModifier.INSTANCE
    @JvmField var policy: MeasurePolicy? = null
    @JvmField var text: String? = null
    @JvmField var color: Long = 0xFF000000L
    @JvmField var style: TextStyle? = null
    @JvmField var bold: Boolean = false
    @JvmField var maxLines: Int = Int.MAX_VALUE
    @JvmField var vector: unnamed.ImageVector? = null
    /** Draws on a Canvas of the given pixel size (Canvas composable). */
    @JvmField var draw: ((android.graphics.Canvas, Float, Float) -> Unit)? = null
    /** Text field: called with the new text; switch: called with the new checked state. */
    @JvmField var onValueChange: ((Any?) -> Unit)? = null
    @JvmField var checked: Boolean = false
    /** Glance nodes: their modifier, an image's drawable (also painterResource's) and content scale (0 crop, 1 fit, 2 fill bounds). */
    @JvmField var glance: androidx.glance.GlanceModifier? = null
    @JvmField var resource: Int = 0
    @JvmField var contentScale: Int = 0
    /** Text field: the placeholder shown while it is empty. */
    @JvmField var hint: String? = null
    /** AndroidView: builds the View from the Context, and updates it. */
    @JvmField var factory: ((Any?) -> Any?)? = null
    @JvmField var update: ((Any?) -> Any?)? = null

    fun setPolicy(policy: MeasurePolicy) {
        this.policy = policy
        kind = when (policy.kind) {
            MeasurePolicy.ROW -> Kind.ROW
            MeasurePolicy.COLUMN -> Kind.COLUMN
            else -> Kind.BOX
        }
    }
}
