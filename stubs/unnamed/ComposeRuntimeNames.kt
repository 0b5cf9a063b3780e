/*
 * Stand-in names for Compose runtime and ui-node APIs as the decompiled files call them, under both
 * the readable (UiComposerImpl, NodeOps ...) and the obfuscated (c91 ...) schemes. Each name hands
 * on to androidx.compose.runtime.ComposerImpl and androidx.compose.ui.node.LayoutNode.
 */
@file:Suppress("ClassName", "unused")

package unnamed

import androidx.compose.runtime.ComposeRoot
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

// ---- Composer under its names
interface Composer
interface ComposerApi
interface ComposeContext
interface ComposerHandle

/** activity-compose setContent; the composer also implements it for the files that type it so. */
interface ComposeHost {
    companion object {
        @JvmStatic
        fun setContent(activity: android.app.Activity, content: (Any?, Any?) -> Any?) {
            val host = android.widget.FrameLayout(activity)
            activity.setContentView(host)
            val root = ComposeRoot(host, content)
            host.tag = root // the window keeps its composition alive
            ComposeRoot.register(root)
            root.compose()
        }
    }
}

open class UiComposerImpl(root: ComposeRoot, table: MutableMap<String, java.util.ArrayList<Any>>, node: LayoutNode) :
    ComposerImpl(root, table, node)
open class ComposeContextImpl(root: ComposeRoot, table: MutableMap<String, java.util.ArrayList<Any>>, node: LayoutNode) :
    UiComposerImpl(root, table, node)
class ComposerEngine(root: ComposeRoot, table: MutableMap<String, java.util.ArrayList<Any>>, node: LayoutNode) :
    unnamed.ComposerImpl(root, table, node), ComposerState

/** Composer.Empty. */
object ComposerCompanion {
    @JvmField val EMPTY: ComposeToken = EmptySentinel()
}
object ComposerDefaults {
    @JvmField val EMPTY = ComposerCompanion.EMPTY
}
object cy {
    @JvmField val a: Any = ComposerCompanion.EMPTY
}

// ---- composition locals
open class CompositionLocalKey(private val defaultFactory: () -> Any?) {
    open fun defaultValue(): Any? = defaultFactory()
    fun provides(value: Any?): ProvidedValue = ProvidedValue(this, value)
}
open class ProvidableCompositionLocal(defaultFactory: () -> Any?) : CompositionLocalKey(defaultFactory) {
    fun a(value: Any?): ProvidedValue = provides(value)
}
class ProvidedValue(@JvmField val key: CompositionLocalKey, @JvmField val value: Any?)

open class LocalMap(@JvmField val values: Map<CompositionLocalKey, Any?>) : CompositionLocalMap
open class PersistentCompositionLocalMap(values: Map<CompositionLocalKey, Any?>) : LocalMap(values)
class LocalValueMap(values: Map<CompositionLocalKey, Any?>) : PersistentCompositionLocalMap(values)

object b51 {
    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun c(provided: ProvidedValue, content: (Any?, Any?) -> Any?, composer: ComposerImpl, changed: Int) {
        composer.provide(mapOf(provided.key to provided.value)) { content.invoke(composer, 0) }
    }
}

// ---- Kotlin function types under their names
interface TripleFunction : (Any?, Any?, Any?) -> Any?
interface Function2 : (Any?, Any?) -> Any?

/**
 * ComposableLambdaImpl: a content block invoked with (composer, changed) or (scope, composer,
 * changed). It is a TripleFunction rather than a bare 3-argument function type, as Kotlin's arity
 * check would take a class with both invokes for a 2-argument one.
 */
open class ComposableLambda(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any) :
    Function2, TripleFunction, ComposableContent {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?) -> Any?).invoke(composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = when (block) {
        is TripleFunction -> block.invoke(scope, composer, changed)
        is Function3<*, *, *, *> -> (block as (Any?, Any?, Any?) -> Any?).invoke(scope, composer, changed)
        else -> invoke(composer, changed)
    }
}

// ---- node factory and setters
interface NodeConstructor : () -> Any?
interface NodeFactory : () -> Any?
interface NodeSetter : (Any?, Any?) -> Any?
interface KeyHashSetter : (Any?, Any?) -> Any?

class NodeCreator : NodeConstructor, NodeFactory {
    override fun invoke(): Any = LayoutNode(LayoutNode.Kind.BOX)
}

class NodeSetterImpl(private val what: Int) : NodeSetter, KeyHashSetter, NodeUpdater {
    override fun invoke(node: Any?, value: Any?): Any {
        node as LayoutNode
        when (what) {
            0 -> node.setPolicy(value as MeasurePolicy)
            1 -> node.modifier = value as Modifier
            else -> Unit // locals and key hash: nothing to keep
        }
        return UnitValue.INSTANCE
    }
}

object NodeOps {
    @JvmField val constructor = NodeCreator()
    @JvmField val setMeasurePolicy = NodeSetterImpl(0)
    @JvmField val setModifier = NodeSetterImpl(1)
    @JvmField val setLocalMap = NodeSetterImpl(2)
    @JvmField val setCompositeKeyHash = NodeSetterImpl(3)
}
object NodeSetters {
    @JvmField val constructor = NodeOps.constructor
    @JvmField val setMeasureRule = NodeOps.setMeasurePolicy
    @JvmField val setLocals = NodeOps.setLocalMap
    @JvmField val setCompositeKeyHash = NodeOps.setCompositeKeyHash
    @JvmField val setModifier = NodeOps.setModifier
}
object UiNodeSetters {
    @JvmField val CONSTRUCTOR = NodeOps.constructor
    @JvmField val SET_MEASURE_LOGIC = NodeOps.setMeasurePolicy
    @JvmField val SET_LOCALS = NodeOps.setLocalMap
    @JvmField val SET_KEY_HASH = NodeOps.setCompositeKeyHash
    @JvmField val SET_MODIFIER = NodeOps.setModifier
}
/** ComposeUiNode.Companion. */
object UiNode {
    @JvmField val COMPANION = UiNode
}
object yx {
    @JvmField val b = UiNode
}

/** Updater.set and the inlined key-hash write. */
object LayoutSupport {
    @JvmStatic
    fun set(composer: ComposerImpl, setter: (Any?, Any?) -> Any?, value: Any?) = composer.apply(value, setter)

    /** Spacer(modifier), written (composer, modifier). */
    @JvmStatic
    fun spacer(composer: ComposerImpl, modifier: Modifier) {
        composer.emit(LayoutNode(LayoutNode.Kind.BOX).also { it.modifier = modifier })
    }
}
/** A node setter (ComposeUiNode.Companion's), and Updater.set. */
interface NodeUpdater : (Any?, Any?) -> Any? {
    companion object {
        @JvmStatic
        fun set(composer: ComposerImpl, setter: (Any?, Any?) -> Any?, value: Any?) = composer.apply(value, setter)
    }
}
object c91 {
    /** navigation's NavDestination.hierarchy, merged into this holder: the destination and its parents. */
    @JvmStatic
    fun n(destination: NavDestination): Sequence<NavDestination> = generateSequence(destination) { it.parent }

    /** The humidity tile's icon (Rounded.WaterDrop, a placeholder). */
    @JvmStatic
    fun t(): ImageVector = IconPlaceholders.get("Rounded.WaterDrop")
}
object CompositionSupport {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: (Any?, Any?) -> Any?) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
object CompositionHelpers {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: (Any?, Any?) -> Any?) =
        CompositionSupport.applyKeyHash(hash, composer, value, setter)
}

/** materializeModifier: modifiers here need no composer. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: ComposerImpl, modifier: Modifier): UiModifier = modifier as UiModifier
}

/** updateChangedFlags. */
object ComposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags
}
