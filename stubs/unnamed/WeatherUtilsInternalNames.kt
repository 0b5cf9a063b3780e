/*
 * Names the library internals in WeatherUtils.kt's companion call (R8 merged them there), joined
 * to the stand-ins that already hold them or written small here, called members only:
 * - Glance: ModifierChain is GlanceModifier (imported under that name there; here it is the
 *   Compose Modifier the screens use), SizingElement / WrappingElement its width / height
 *   elements, SizeValue a dp Dimension and SizeDefaults.base Dimension.Fill; emptyLayout's Spacer
 *   node comes from LayoutNodeFactories, gets its modifier through NodeValueSetter and runs on the
 *   one composer (ComposeSession, whose restart scope keeps ModifierRestarter).
 */
@file:Suppress("ClassName", "unused")

package unnamed

import androidx.compose.runtime.ComposerImpl as RuntimeComposer
import androidx.compose.ui.node.LayoutNode
import androidx.glance.Dimension
import androidx.glance.GlanceModifier
import androidx.glance.HeightModifier
import androidx.glance.WidthModifier

// ---- Glance modifiers and sizes
class SizingElement(dimension: Dimension) : WidthModifier(dimension)
class WrappingElement(dimension: Dimension) : HeightModifier(dimension)
typealias SizeValue = DpValue
object SizeDefaults {
    @JvmField val base: Dimension = Dimension.Fill
}

// ---- the composer under the companion's names
typealias ComposeSession = ComposerHandleImpl

object ComposerMarkers {
    @JvmField val EMPTY: Any = ComposerCompanion.EMPTY
}

/** The applier of the composer's LayoutNode tree. */
class UiApplier(@JvmField val current: LayoutNode)

val RuntimeComposer.applier: Any get() = UiApplier(currentNode())

/** Every pass composes the whole tree, so nothing is skipped. */
fun RuntimeComposer.isSkipping(): Boolean = false
fun RuntimeComposer.changedObject(value: Any?): Boolean = changed(value)
fun RuntimeComposer.changedInt(value: Int): Boolean = changed(value)
fun RuntimeComposer.changedFloat(value: Float): Boolean = changed(value)

object ComposeErrors {
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}

object CommonHelpers {
    /** Updater.set: applies setter with value to the node being built. */
    @JvmStatic
    fun setNodeValue(composer: RuntimeComposer, setter: NodeValueSetter, value: Any?) = composer.apply(value, setter)
}

// ---- Glance Spacer's node
typealias FactoryFunction = () -> Any?

object LayoutNodeFactories {
    /** EmittableSpacer's constructor: a Glance leaf box. */
    @JvmField val create: FactoryFunction = { LayoutNode(LayoutNode.Kind.BOX) }
}

class NodeFactoryAdapter(private val factory: () -> Any?, private val variant: Byte) : () -> Any? {
    override fun invoke(): Any? = factory()
}

/** Node setters by variant; 20 sets a Glance node's modifier. */
class NodeValueSetter(private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(node: Any?, value: Any?): Any? {
        if (variant.toInt() == 20) {
            (node as LayoutNode).glance = value as GlanceModifier
        }
        return UnitValue.INSTANCE
    }
}

/** Restart lambdas of the companion's composables; 20 replays emptyLayout. */
class ModifierRestarter(private val modifier: GlanceModifier, private val changed: Int, private val variant: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        WeatherUtils.emptyLayout(modifier, composer as ComposeHost, changed or 1)
        return UnitValue.INSTANCE
    }
}
