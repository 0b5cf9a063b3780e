/*
 * Stand-in for Glance's emittable tree under the names EmittableColumn uses: Emittable
 * (EmittableNode), EmittableWithChildren (LayoutNodeBase, with its depth limit and children),
 * GlanceModifier's empty chain (ModifierFactory.EMPTY), the alignments' names (VerticalAlignment,
 * HorizontalAlignment) and kotlin's collectionSizeOrDefault (CollectionUtils).
 */
package unnamed

import androidx.glance.GlanceModifier

interface EmittableNode {
    var modifier: Modifier

    fun copy(): EmittableNode
}

abstract class LayoutNodeBase(@JvmField val maxDepth: Int) : EmittableNode {
    @JvmField
    val children: MutableList<EmittableNode> = ArrayList()

    protected fun childrenToString(): String = children.joinToString(",\n").prependIndent("  ")
}

object ModifierFactory {
    @JvmField
    val EMPTY: Modifier = GlanceModifier.EMPTY
}

/** Also the configuration screen's Compose alignment of that axis (a bias from -1 to 1). */
open class VerticalAlignment(bias: Float) : VerticalAlign(bias) {
    companion object {
        @JvmStatic
        fun describe(value: Byte): String = when (value.toInt()) {
            0 -> "Vertical(value=Top)"
            1 -> "Vertical(value=CenterVertically)"
            2 -> "Vertical(value=Bottom)"
            else -> "Vertical(value=Unknown $value)"
        }
    }
}

/** Also the configuration screen's Compose alignment of that axis (a bias from -1 to 1). */
open class HorizontalAlignment(bias: Float) : HorizontalAlign(bias) {
    companion object {
        @JvmStatic
        fun describe(value: Int): String = when (value) {
            0 -> "Horizontal(value=Start)"
            1 -> "Horizontal(value=CenterHorizontally)"
            2 -> "Horizontal(value=End)"
            else -> "Horizontal(value=Unknown $value)"
        }
    }
}

object CollectionUtils {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, defaultSize: Int): Int = cu.a0(items, defaultSize)
}
