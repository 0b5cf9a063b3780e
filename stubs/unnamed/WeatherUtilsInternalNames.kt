/*
 * Names the library internals in WeatherUtils.kt's companion call (R8 merged them there), joined
 * to the stand-ins that already hold them or written small here, called members only:
 * - Glance: ModifierChain is GlanceModifier (imported under that name there; here it is the
 *   Compose Modifier the screens use), SizingElement / WrappingElement its width / height
 *   elements, SizeValue a dp Dimension and SizeDefaults.base Dimension.Fill; emptyLayout's Spacer
 *   node comes from LayoutNodeFactories, gets its modifier through NodeValueSetter and runs on the
 *   one composer (ComposeSession, whose restart scope keeps ModifierRestarter).
 * - okio: ByteSequence is ByteString and DataBuffer Buffer (real, with the members under the
 *   names called); OptionSet holds what Options would (its constructor is private); okhttp's
 *   Protocol is HttpProtocol. kotlin: EntryPair is Pair, ValueMapper a Function1,
 *   ArrayBackedCollection and ListSearch the stdlib's internal ArrayAsCollection and binarySearch.
 * - Room: MigrationRegistry (MigrationContainer) and DatabaseConfig (DatabaseConfiguration), the
 *   fields called.
 * - Compose: IconImage is ImageVector, SolidFill ft2, ColorValues ColorValue and
 *   PathCommands forwards to mu0; Bounds / IntBounds are Rect / IntRect, LayoutElement a layout
 *   node's lookahead fields, ModifierFactory.composedWith chains a ModifierBlock element whose
 *   factory body the app does not hold; ViewTagState the pooling-container listener holder.
 * - BundleApi34 and ByteSlice: the Bundle list getter and a byte slice; CommonHelpers.missingKey.
 * - foundation's animateScrollToItem: ScrollTarget (LazyLayoutAnimateScrollScope) with its list /
 *   pager states, AnimState(s) (AnimationState), the step blocks, and UiHelpers.animateStateTo,
 *   which has no frame clock and steps straight to the target; the Ref holders are kotlin's.
 * - toggleSection's composable (UiHelpers.toggleContent) is, as far as its calls show,
 *   BackHandler(enabled, onBack); its callback is ToggleCallback (imported as ActionCallback there,
 *   the name Glance's action callback has elsewhere).
 * - ui-text: TextStyleValue (imported as TextStyleSpec there) with SpanStyleSpec and
 *   ParagraphStyleSpec, their parts and defaults, and the paragraph createParagraph makes
 *   (ParagraphMeasure here; TextParagraph, which lays it out, in FragmentTextNames.kt).
 */
@file:Suppress("ClassName", "unused")

package unnamed

import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.ComposerImpl as RuntimeComposer
import androidx.compose.ui.ModifierItem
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
    @JvmStatic
    fun missingKey(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '" + key + "'.")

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

// ---- okio and okhttp
typealias ByteSequence = okio.ByteString
typealias DataBuffer = okio.Buffer
typealias HttpProtocol = okhttp3.Protocol

fun okio.ByteString.byteCount(): Int = size
fun okio.ByteString.byteAt(index: Int): Byte = this[index]
fun okio.ByteString.matchesPrefix(byteCount: Int, prefix: okio.ByteString): Boolean = rangeEquals(0, prefix, 0, byteCount)

/** okio's Options: the options in the caller's order and their trie. */
class OptionSet(@JvmField val byteStrings: Array<out ByteSequence>, @JvmField val trie: IntArray)

// ---- kotlin stdlib
typealias EntryPair = Pair<Any?, Any?>
typealias ValueMapper = (Any?) -> Any?

class ArrayBackedCollection<T>(private val values: Array<out T>, private val isVarargs: Boolean) : AbstractCollection<T>() {
    override val size: Int get() = values.size
    override fun iterator(): Iterator<T> = values.iterator()
}

object ListSearch {
    @JvmStatic
    fun <T : Comparable<T>> binarySearch(list: List<T?>, element: T?): Int = list.binarySearch(element)
}

object Exceptions {
    @JvmStatic
    fun illegalArgument(message: String, value: Any?): Nothing = throw IllegalArgumentException(message + value)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    /** Merged (SwitchLambda kind 27): the Recomposer's shutdown, a CancellationException with its cause. */
    @JvmStatic
    fun illegalState(message: String, cause: Throwable?): java.util.concurrent.CancellationException =
        java.util.concurrent.CancellationException(message).also { it.initCause(cause) }
}

// ---- Room
class MigrationRegistry {
    @JvmField val migrations = HashMap<Int, java.util.TreeMap<Int, Migration>>()
}

class DatabaseConfig(
    @JvmField val requireMigration: Boolean,
    @JvmField val allowDestructiveMigrationOnDowngrade: Boolean,
    @JvmField val migrationNotRequiredFrom: Set<Int>,
)

// ---- Compose geometry, colours, icons and nodes
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** top and bottom as MultiParagraph reads them. */
    @JvmField val topEdge = top
    @JvmField val bottomEdge = bottom

    fun translate(offset: Long): Bounds {
        val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt())
        return Bounds(left + x, top + y, right + x, bottom + y)
    }
}
class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

typealias ColorValues = ColorValue

/** Color.alpha of an ARGB colour. */
fun ColorValue.Companion.alpha(color: Long): Float = ((color shr 24) and 0xFFL) / 255f

typealias IconImage = ImageVector
typealias SolidFill = ft2

/** PathBuilder under its readable names, on mu0. */
class PathCommands(variant: Byte) {
    private val builder = mu0(variant)
    val nodes: Path get() = builder.a
    fun moveTo(x: Float, y: Float) = builder.k(x, y)
    fun lineTo(x: Float, y: Float) = builder.i(x, y)
    fun lineToRelative(dx: Float, dy: Float) = builder.j(dx, dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = builder.e(x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = builder.f(dx1, dy1, dx2, dy2, dx3, dy3)
    fun close() = builder.d()
}

/** The layout node fields isOutMostLookaheadRoot reads. */
class LayoutElement(@JvmField val anchor: Any?, private val parent: LayoutElement?, @JvmField val layoutState: State) {
    fun parent(): LayoutElement? = parent

    class State(@JvmField val isActive: Boolean)
}

/** Modifier.composed's factory; the bodies of its variants are not in the app, so it adds nothing. */
class ModifierBlock(private val variant: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = modifier
}

fun ModifierFactory.composedWith(modifier: UiModifier, block: ModifierBlock): UiModifier =
    ModifierItem.chain(modifier, ModifierItem("composed", obj = block))

/** customview-poolingcontainer's listener holder kept in a view's tag. */
class ViewTagState

// ---- Bundle and byte slices
object BundleApi34 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getParcelableList(bundle: Bundle, key: String, type: Class<*>): ArrayList<*>? =
        bundle.getParcelableArrayList(key, type as Class<Parcelable>)
}

val kotlin.reflect.KClass<*>.jvmClass: Class<*> get() = java

class ByteSlice(@JvmField val bytes: ByteArray, @JvmField val offset: Int, private val length: Int) {
    fun size(): Int = length
}

// ---- kotlin's Ref holders and require()
typealias BoolHolder = kotlin.jvm.internal.Ref.BooleanRef
typealias ValueHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>

var kotlin.jvm.internal.Ref.BooleanRef.value: Boolean
    get() = element
    set(v) { element = v }
/** Ref.IntRef / Ref.FloatRef as classes: MultiParagraph and SwitchLambda (Java) name them. */
class IntHolder {
    @JvmField var value: Int = 0
}

class FloatHolder {
    @JvmField var value: Float = 0f
}
var kotlin.jvm.internal.Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(v) { element = v }

object Checks {
    @JvmStatic
    fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

// ---- foundation's animateScrollToItem: the scroll scope, list / pager states, the animation
/** Density: dp to px. */
interface DensityScale {
    fun toPx(dp: Float): Float
}

/** LazyLayoutAnimateScrollScope of a list (kind 0, state a ListStateHolder) or a pager (state a PagerStateHolder). */
interface ScrollTarget {
    val kind: Int
    val state: Any
    fun firstVisibleIndex(): Int
    fun firstVisibleOffset(): Int
    fun lastVisibleIndex(): Int
    fun distanceTo(index: Int): Int
    fun snapTo(index: Int)
    fun scrollBy(delta: Float): Float
}

interface ListStateHolder {
    fun layoutInfo(): LayoutInfo

    class LayoutInfo(@JvmField val totalItemsCount: Int)
}

interface PagerStateHolder {
    fun pageCount(): Int
}

/** AnimationState<Float>: its value and velocity. */
class AnimState(@JvmField var current: Float, @JvmField var velocity: Float) {
    fun value(): Any = current
}

object AnimStates {
    @JvmStatic
    fun create(mask: Int, value: Float, velocity: Float): AnimState = AnimState(value, velocity)

    /** AnimationState.copy: bit 2 of mask keeps the state's velocity. */
    @JvmStatic
    fun copyOf(state: AnimState, value: Float, velocity: Float, mask: Int): AnimState =
        AnimState(value, if ((mask and 2) != 0) state.velocity else velocity)
}

class TargetReachedException(@JvmField val targetOffset: Int, @JvmField val previousAnimation: AnimState) :
    java.util.concurrent.CancellationException()

object UiHelpers {
    /** AnimationState.animateTo with no frame clock: one step straight to the target, then block. */
    @JvmStatic
    suspend fun animateStateTo(state: AnimState, target: Number, sequentialAnimation: Boolean, block: (AnimState) -> Unit) {
        state.current = target.toFloat()
        block(state)
    }

    /** The composable behind toggleSection, BackHandler(enabled, onBack) as far as its calls show. */
    @JvmStatic
    fun toggleContent(enabled: Boolean, onBack: ToggleCallback, composer: RuntimeComposer, changed: Int) {
        if (enabled) {
            BackHandler(composer) { onBack() }
        }
    }
}

/** One step of the approach: scrolls by the animated change, stops at the target or past it. */
class ScrollStepBlock(
    private val target: ScrollTarget,
    private val index: Int,
    private val step: Float,
    private val previous: FloatHolder,
    private val keepGoing: BoolHolder,
    private val forward: Boolean,
    private val boundDistance: Float,
    private val loops: IntHolder,
    private val scrollOffset: Int,
    private val animation: ValueHolder,
) : (AnimState) -> Unit {
    override fun invoke(state: AnimState) {
        val delta = state.current - previous.value
        previous.value += target.scrollBy(delta)
        animation.value = state
        if (WeatherUtils.isIndexVisible(target, index)) {
            throw TargetReachedException(target.distanceTo(index), state)
        }
        if (WeatherUtils.isPastTarget(forward, target, index)) {
            target.snapTo(index)
            keepGoing.value = false
        }
    }
}

/** The last step: scrolls by the animated change toward the remaining offset. */
class FinalScrollBlock(private val offset: Int, private val previous: FloatHolder, private val target: ScrollTarget, private val variant: Byte) :
    (AnimState) -> Unit {
    override fun invoke(state: AnimState) {
        val delta = state.current - previous.value
        previous.value += target.scrollBy(delta)
    }
}

// ---- toggleSection's callback and restart
typealias ToggleCallback = () -> Unit

class ToggleRestarter(private val checked: Boolean, private val callback: ToggleCallback, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        WeatherUtils.toggleSection(checked, callback, composer as ComposeHost, changed or 1)
        return UnitValue.INSTANCE
    }
}

// ---- ui-text: TextStyle (imported as TextStyleSpec there, the widgets' Glance style here),
// SpanStyle, ParagraphStyle, their parts and defaults; TextUnits pack sizes, colours are ARGB
class TextStyleValue(@JvmField val spanStyle: SpanStyleSpec, @JvmField val paragraphStyle: ParagraphStyleSpec, @JvmField val platformStyle: Any?)

class SpanStyleSpec(
    @JvmField val foreground: Any?,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeightSpec?,
    @JvmField val fontSlant: FontSlant?,
    @JvmField val fontSynthesis: FontSynthesisMode?,
    @JvmField val fontFamily: FontFamilySpec?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: BaselineOffset?,
    @JvmField val geometricTransform: GeometricTransform?,
    @JvmField val localeList: Any?,
    @JvmField val background: Long,
    @JvmField val textDecoration: Decoration?,
    @JvmField val shadow: ShadowSpec?,
    @JvmField val platformStyle: Any?,
    @JvmField val drawStyle: Any?,
)

class ParagraphStyleSpec(
    @JvmField val textAlign: Int,
    @JvmField val textDirection: Int,
    @JvmField val lineHeight: Long,
    @JvmField val textIndent: TextIndentSpec?,
    @JvmField val platformStyle: Any?,
    @JvmField val lineHeightStyle: Any?,
    @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int,
    @JvmField val textMotion: TextMotionSpec?,
)

/** TextForegroundStyle: a solid colour, or Unspecified. */
open class ForegroundColor(@JvmField val color: Long)
object UnspecifiedForeground {
    @JvmField val INSTANCE = ForegroundColor(16L)
}

object SpanStyleDefaults {
    @JvmField val defaultForeground = ForegroundColor(ColorValue.BLACK)
    @JvmField val defaultFontSize = TextUnits.sp(14f)
    @JvmField val defaultLetterSpacing = TextUnits.sp(0f)
    @JvmField val defaultBackground = ColorValue.TRANSPARENT
}

object ParagraphStyleDefaults {
    /** TextUnit.Unspecified. */
    @JvmField val defaultLineHeight = java.lang.Float.floatToRawIntBits(Float.NaN).toLong()
}

object LineBreakDefaults {
    /** LineBreak.Simple: strategy, strictness and word break 1 each, one byte apiece. */
    @JvmField val defaultLineBreak = 0x010101
}

class FontWeightSpec(weight: Int) : FontWeightValue(weight) {
    companion object {
        @JvmField val normal = FontWeightSpec(400)
    }
}

class FontSlant(@JvmField val value: Int) {
    val italic: Boolean get() = value == 1
}

class FontSynthesisMode(@JvmField val value: Char)

class FontFamilySpec(@JvmField val name: String) {
    companion object {
        @JvmField val defaultFamily = FontFamilySpec("sans-serif")
    }
}

class BaselineOffset(@JvmField val multiplier: Float)

class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float) {
    companion object {
        @JvmField val identity = GeometricTransform(1f, 0f)
    }
}

class Decoration(@JvmField val mask: Int) {
    companion object {
        @JvmField val none = Decoration(0)
    }
}

class ShadowSpec(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    companion object {
        @JvmField val none = ShadowSpec(0xFF000000L, 0L, 0f)
    }
}

/** DrawStyle's Fill. */
class FillStyle private constructor() : PaintStyle {
    companion object {
        @JvmField val INSTANCE = FillStyle()
    }
}

class TextIndentSpec(@JvmField val firstLine: Long, @JvmField val restLine: Long) {
    companion object {
        @JvmField val none = TextIndentSpec(0L, 0L)
    }
}

class TextMotionSpec(@JvmField val linearity: Int, @JvmField val subpixelTextPositioning: Boolean) {
    companion object {
        @JvmField val staticMotion = TextMotionSpec(1, false)
    }
}

object PlatformLocales {
    @JvmField val delegate = Delegate()

    class Delegate {
        fun currentLocales(): Any = android.os.LocaleList.getDefault()
    }
}

/** LayoutDirection. */
enum class Direction { Ltr, Rtl }

// ---- ui-text's paragraph: its intrinsics and the Android paragraph they make
interface FontResolver

class ParagraphMeasure(
    @JvmField val text: String,
    @JvmField val style: TextStyleValue,
    @JvmField val spanStyles: List<Any?>,
    @JvmField val placeholders: List<Any?>,
    @JvmField val fontResolver: FontResolver,
    @JvmField val density: DensityScale,
)

