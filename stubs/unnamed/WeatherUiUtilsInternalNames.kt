/*
 * Names the library internals in WeatherUiUtils.kt call (shrunk names), small, called members only:
 * - Compose runtime's slot table: nr2 SlotReader and rr2 SlotWriter (groups of five ints: key,
 *   flags, parent, size, data anchor), x4 Anchor, jy a composition-context holder whose e is its
 *   ry reference, oy.e the reference group's object key, vx / pb2 the source-information builder,
 *   mq1 a group's extra slot count, wg0.e the empty list.
 * - compose-ui semantics: mm2 SemanticsNode (k() its configuration holder, l() parent, c its layout
 *   node with w() the place order, g() its bounds with a() the packed top left), SemanticsProperties
 *   the property keys, zt CollectionInfo, n1 AccessibilityNodeInfoCompat; OffsetBox is Offset
 *   (imported as hw1 there, the name another file's Offset helpers have).
 * - compose-ui nodes: eo1 Modifier.Node (e itself, r attached, i parent, t first child, j sibling,
 *   g aggregate kinds), o90 DelegatableNode, u90 DelegatingNode, hl a bring-into-view parent, fd0 a
 *   sized node, hb LayoutNode with I its NodeChain (e head, f tail with h kinds, c the outer
 *   coordinator), er1 MutableVector, o6 the rect provider, and rk's X / R / W.
 * - material3 AlertDialog: DialogTokens (imported as a70 there, a serializer holder elsewhere), ou
 *   the colour tokens, bq2 the shape tokens, cb0 DialogProperties, j4.c the dialog, v5 its restart;
 *   an unidentified provider: zw.a, i22, qi, ra, pi and its effect m, rl1.f DisposableEffect.
 * - throws: k21.b check, lh1.c reduce on an empty list, mt1.j; bu.k0 first().
 */
@file:Suppress("ClassName", "unused", "UNUSED_PARAMETER")

package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

// ---- slot table
/** Anchor: a group's location. */
class x4(@JvmField val a: Int)

/** SlotReader over the groups (five ints each) and their slots. */
class nr2(@JvmField val b: IntArray, private val slots: Array<Any?>, private val sourceInformation: Map<Int, Any?>) {
    @JvmField val a = Table(sourceInformation)

    /** The SlotTable's source-information lookup. */
    class Table(private val sourceInformation: Map<Int, Any?>) {
        fun h(group: Int): Any? = sourceInformation[group]
    }

    fun i(index: Int): Int = b[index * 5]
    fun j(index: Int): Boolean = (b[index * 5 + 1] and 0x20000000) != 0
    fun d(index: Int): Boolean = (b[index * 5 + 1] and 0x04000000) != 0
    fun q(index: Int): Int = b[index * 5 + 2]
    fun a(index: Int): x4 = x4(index)
    fun p(index: Int, groups: IntArray): Any? = if (j(index)) slots[groups[index * 5 + 4]] else null
    fun h(index: Int, slot: Int): Any? = slots.getOrNull(b[index * 5 + 4] + slot)
}

/** SlotWriter: w closed, o() the group count, v_2 the current parent, s extra slot counts. */
class rr2(@JvmField val b: IntArray, private val slots: Array<Any?>, private val sourceInformation: Map<Int, Any?>) {
    @JvmField var w = false
    @JvmField var v_2 = -1
    @JvmField val i = slots.size
    @JvmField var s: Extras? = null

    class Extras(private val values: Map<Int, mq1>) {
        fun b(group: Int): Any? = values[group]
    }

    fun o(): Int = b.size / 5
    fun C(index: Int, groups: IntArray): Int = groups[index * 5 + 2]
    fun q(index: Int): Int = index
    fun L(index: Int, groups: IntArray): Int = groups[index * 5 + 4]
    fun b(index: Int): Any = x4(index)
    fun M(index: Int): Any? = sourceInformation[index]
}

class mq1(@JvmField val b: Int)

/** The reference group's object key. */
object oy {
    @JvmField val e: Any = ComposeToken("reference")
}

open class ry
class jy(@JvmField val e: ry?)

/** The builder of a composition's source-information trace. */
open class vx {
    @JvmField val e = ArrayList<Any?>()

    fun j(info: Any?, location: Any?) {
        e.add(Pair(info, location))
    }
}
class pb2(owner: Any) : vx()

object wg0 {
    @JvmField val e: List<Any?> = emptyList()
}

// ---- semantics
class zt(@JvmField val a: Int, @JvmField val b: Int)

object SemanticsProperties {
    @JvmField val SelectableGroup = Key("SelectableGroup")
    @JvmField val CollectionInfo = Key("CollectionInfo")
    @JvmField val CollectionItemInfo = Key("CollectionItemInfo")
    @JvmField val Selected = Key("Selected")

    class Key(@JvmField val name: String)
}

class SemanticsConfig {
    @JvmField val values = HashMap<SemanticsProperties.Key, Any?>()

    fun g(key: SemanticsProperties.Key): Any? = values[key]
    fun c(key: SemanticsProperties.Key): Boolean = values.containsKey(key)
}

class mm2(@JvmField val c: Placed, private val parent: mm2?, private val bounds: Bounds) {
    private val config = Holder()

    class Holder {
        @JvmField val e = SemanticsConfig()
    }

    /** The layout node's place order. */
    class Placed(private val order: Int) {
        fun w(): Int = order
    }

    class Bounds(private val topLeft: Long) {
        fun a(): Long = topLeft
    }

    @JvmField val children = ArrayList<mm2>()

    fun k(): Holder = config
    fun l(): mm2? = parent
    fun g(): Bounds = bounds

    companion object {
        @JvmStatic
        fun j(mask: Int, node: mm2): List<Any?> = node.children
    }
}

class n1(@JvmField val a: AccessibilityNodeInfo)

/** Offset: the packed x and y; e adds two. */
class OffsetBox(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun e(first: Long, second: Long): Long {
            val x = Float.fromBits((first shr 32).toInt()) + Float.fromBits((second shr 32).toInt())
            val y = Float.fromBits(first.toInt()) + Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

fun bu.k0(items: List<*>): Any? = items.first()

object lh1 {
    @JvmStatic
    fun c(message: String): Nothing = throw UnsupportedOperationException(message)
}

object k21 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

fun mt1.j(): Nothing = throw IllegalStateException()

// ---- modifier nodes and layout nodes
interface o90

open class eo1 : o90 {
    /** Who redraws the node (invalidateDraw, a70.z). */
    @JvmField var onInvalidateDraw: Runnable? = null
    @JvmField var e: eo1 = this
    @JvmField var r = false
    @JvmField var g = 0
    @JvmField var h = 0
    @JvmField var i: eo1? = null
    @JvmField var j: eo1? = null
    @JvmField var t: eo1? = null
    @JvmField var layoutNode: hb? = null

    /** onAttach. */
    open fun L0() {}

    /** onReset. */
    open fun M0() {}
}

open class u90 : eo1()

abstract class hl : eo1() {
    abstract fun i0(coordinates: Coordinator, rect: o6, continuation: ContinuationImpl): Any?
}

open class fd0 : eo1() {
    @JvmField var u = 0L
}

/** The outer coordinator: S.r attached, S(offset) its position in the root. */
class Coordinator {
    @JvmField val S = Attached()
    @JvmField var position = 0L
    /** The measured size (IntSize: width high, height low). */
    @JvmField var g = 0L

    class Attached {
        @JvmField var r = true
    }

    fun S(offset: Long): Long = OffsetBox.e(position, offset)
}

class hb(private val parent: hb?) {
    @JvmField val I = Chain()
    /** Density (B) and layout direction (C). */
    @JvmField var B = ga0(1f, 1f)
    @JvmField var C = qa1.Ltr

    class Chain {
        @JvmField var e: eo1? = null
        @JvmField var f = eo1()
        @JvmField val c = Coordinator()
    }

    fun v(): hb? = parent
}

class er1(private var items: Array<eo1?>) {
    @JvmField var size = 0

    fun b(item: eo1) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = item
    }

    fun pop(): eo1? = if (size == 0) null else items[--size].also { items[size] = null }
}

class o6(private val rectProvider: Any?, private val coordinates: Any?, private val variant: Int) : () -> Any? {
    /** CacheDrawModifierNodeImpl's cache build (kind 5): the node's (first) build block run on its cache scope (second). */
    constructor(node: Any?, scope: Any?, kind: Byte) : this(node, scope, kind.toInt())

    override fun invoke(): Any? {
        if (variant == 5) {
            val cacheScope = coordinates as CacheDrawScope
            cacheScope.drawResult = (rectProvider as CacheDrawModifierNodeImpl).block.invoke(cacheScope) as uk1?
            return UnitValue.INSTANCE
        }
        return (rectProvider as Function0<*>).invoke()
    }
}

fun rk.R(stack: er1?): eo1? = stack?.pop()
fun rk.W(node: o90): Coordinator = X(node).I.c

// ---- AlertDialog
object DialogTokens {
    @JvmField val j = "ContainerColor"
    @JvmField val k = "ContainerShape"
    @JvmField val l = "HeadlineColor"
    @JvmField val n = "SupportingTextColor"
    @JvmField val p = "IconColor"
}

object ou {
    @JvmStatic
    fun c(token: String, composer: ComposerImpl): Long = when (token) {
        DialogTokens.j -> 0xFFECE6F0L
        DialogTokens.l -> 0xFF1D1B20L
        else -> 0xFF49454FL
    }
}

object bq2 {
    /** The container shape token: ExtraLarge, a 28 dp rounded rectangle. */
    @JvmStatic
    fun a(token: String, composer: ComposerImpl): wp2 = DialogShape(28f)
}

class DialogShape(private val radius: Float) : wp2 {
    override fun a(size: Long, layoutDirection: Any?, density: Any?): d91 = d91().also {
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        it.path.addRoundRect(0f, 0f, width, height, radius, radius, android.graphics.Path.Direction.CW)
    }
}

class cb0

object j4 {
    /** AlertDialog's content: composes the icon, title, dismiss and confirm slots in that order. */
    @JvmStatic
    fun c(onDismissRequest: Function0<*>, confirmButton: ComposableLambdaImpl, modifier: Modifier, dismissButton: ComposableLambdaImpl?, icon: ComposableLambdaImpl?, title: ComposableLambdaImpl?, shape: wp2,
          containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: cb0,
          composer: ComposerImpl, changed: Int, changed1: Int) {
        for (slot in listOf(icon, title, dismissButton, confirmButton)) {
            slot?.invoke(composer, 0)
        }
    }
}

class v5(
    private val onDismissRequest: Function0<*>, private val confirmButton: ComposableLambdaImpl, private val modifier: Modifier, private val dismissButton: ComposableLambdaImpl,
    private val icon: ComposableLambdaImpl, private val title: ComposableLambdaImpl, private val shape: wp2, private val containerColor: Long, private val iconContentColor: Long,
    private val titleContentColor: Long, private val textContentColor: Long, private val properties: cb0, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        DialogWithDefaults(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, shape, containerColor, iconContentColor,
            titleContentColor, textContentColor, properties, composer as Composer, changed or 1)
        return UnitValue.INSTANCE
    }
}

// ---- the unidentified provider
object zw {
    @JvmField val a = ComposableLambdaImpl(0, false, { _: Any?, _: Any? -> UnitValue.INSTANCE })
}

/** structuralEqualityPolicy. */
val p3.W: Any get() = StructuralPolicy

object StructuralPolicy

class i22(initial: Any?, policy: Any?) : SnapshotMutableStateImpl(initial)

class pi(@JvmField val content: ComposableLambdaImpl)

/** The effect rememberStateHolder registers for its holder. */
class m(private val holder: pi, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = UnitValue.INSTANCE
}

/** DisposableEffect(key, effect): runs the effect when composed. */
fun rl1.f(key: Any?, effect: (Any?) -> Any?, composer: ComposerImpl) {
    effect.invoke(composer)
}

class qi(private val modifier: Modifier, private val holder: SnapshotMutableStateImpl, private val content: ComposableLambdaImpl, private val stateHolder: pi) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, 0)
}

class ra(private val modifier: Modifier, private val local: ProvidableCompositionLocal, private val content: ComposableLambdaImpl, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ProvideScopedContent(modifier, local, content, composer as Composer, changed or 1)
        return UnitValue.INSTANCE
    }
}
