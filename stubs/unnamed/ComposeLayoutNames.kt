/*
 * Stand-in names for Compose ui/foundation layout values as the decompiled files call them:
 * modifiers, measure policies (Box, Row, Column), arrangements, alignments, shapes, colours and
 * brushes. ViewRenderer reads them when it turns the node tree into Android Views.
 */
@file:Suppress("ClassName", "unused")

package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierItem

// ---- Modifier
/** Modifier under the name ListScreens' restart lambda types it. */
interface ModifierChain : Modifier
interface UiModifier : ModifierChain, androidx.compose.ui.Modifier {
    override fun then(other: Modifier): UiModifier
}

/** Modifier.Companion under its readable name. */
class EmptyModifier private constructor() : UiModifier {
    override fun foldIn(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = initial
    override fun all(predicate: (Any?) -> Any?): Boolean = true
    override fun then(other: Modifier): UiModifier = ModifierItem.chain(this, other)
    override fun toString() = "Modifier"

    companion object {
        @JvmField val INSTANCE = EmptyModifier()
        @JvmField val EMPTY = INSTANCE
    }
}

object ModifierSupport {
    @JvmField val rectangleShape = Shape(Shape.RECT, 0f)
    @JvmField val RECTANGLE = rectangleShape

    @JvmStatic
    fun materialize(composer: ComposerImpl, modifier: Modifier): UiModifier = modifier as? UiModifier ?: EmptyModifier.INSTANCE
}

/** A shrunk holder of ktor's and Compose ui-node's helpers. */
object rk {
    /** ktor's CharsetDecoder.decode(input): the whole body as text. */
    @JvmStatic
    fun x(decoder: java.nio.charset.CharsetDecoder, input: kotlinx.io.Source): String =
        decodeText(decoder, input)

    /** requireCoordinator(node, kind): the coordinator the node is attached to. */
    @JvmStatic
    fun V(node: o90, kind: Int): Coordinator = X(node).I.c

    /** requireLayoutNode(node). */
    @JvmStatic
    fun X(node: o90): hb = (node as eo1).layoutNode!!
}

object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): UiModifier = ModifierItem.chain(modifier, ModifierItem("clip", obj2 = shape))
}
object SemanticsModifiers {
    /** semantics(mergeDescendants, properties): the properties lambda fills the view's description. */
    @JvmStatic
    fun semantics(modifier: Modifier, merge: Boolean, properties: (Any?) -> Any?): UiModifier =
        ModifierItem.chain(modifier, ModifierItem("semantics", obj = properties))
}
object im2 {
    @JvmStatic
    fun a(modifier: Modifier, merge: Boolean, properties: (Any?) -> Any?): Modifier =
        SemanticsModifiers.semantics(modifier, merge, properties)
}
object ScrollModifiers {
    @JvmStatic
    fun scroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState): UiModifier =
        ModifierItem.chain(modifier, ModifierItem("scroll", obj = state))
}
object InsetsModifiers {
    /** No status bar covers the content on this host, so there is nothing to pad. */
    @JvmStatic
    fun statusBarsPadding(modifier: Modifier): UiModifier = ModifierItem.chain(modifier, EmptyModifier.INSTANCE)
}

/** The receiver of a semantics lambda: what it sets becomes the view's content description. */
class SemanticsReceiver : fm2() {
    @JvmField var contentDescription: String? = null
}

// ---- measure policies
abstract class MeasurePolicy(@JvmField val kind: Int, @JvmField val arrangement: ComposeToken?, @JvmField val alignment: AlignmentValue?) {
    companion object {
        const val BOX = 0
        const val ROW = 1
        const val COLUMN = 2
    }
}
open class BoxPolicy(alignment: AlignmentValue?, @JvmField val propagateMinConstraints: Boolean) : MeasurePolicy(BOX, null, alignment)
class MeasureRule(alignment: AlignmentValue?, propagate: Boolean) : BoxPolicy(alignment, propagate)
class MeasureLogic(alignment: AlignmentValue?, propagate: Boolean) : BoxPolicy(alignment, propagate)
open class RowPolicy(arrangement: ComposeToken?, alignment: AlignmentValue?) : MeasurePolicy(ROW, arrangement, alignment)
open class ColumnPolicy(arrangement: ComposeToken?, alignment: AlignmentValue?) : MeasurePolicy(COLUMN, arrangement, alignment)

object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: AlignmentValue?, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)

    /** Box(modifier) with no content. */
    @JvmStatic
    fun box(modifier: Modifier?, composer: ComposerImpl, changed: Int) {
        composer.emit(androidx.compose.ui.node.LayoutNode(androidx.compose.ui.node.LayoutNode.Kind.BOX).also {
            it.modifier = modifier ?: EmptyModifier.INSTANCE
        })
    }
}
object BoxLayouts {
    @JvmStatic
    fun measureRule(alignment: AlignmentValue?, propagate: Boolean) = MeasureRule(alignment, propagate)

    @JvmStatic
    fun boxMeasureLogic(alignment: AlignmentValue?, propagate: Boolean) = MeasureLogic(alignment, propagate)
}
object RowLayout {
    @JvmStatic
    fun policy(arrangement: ComposeToken?, alignment: AlignmentValue?, composer: ComposerImpl, changed: Int) = RowPolicy(arrangement, alignment)
}
object ColumnLayout {
    @JvmStatic
    fun policy(arrangement: ComposeToken?, alignment: AlignmentValue?, composer: ComposerImpl, changed: Int) = ColumnPolicy(arrangement, alignment)

    /** Glance's Column(modifier, horizontalAlignment, content); default bit 4 leaves the alignment at start. */
    @JvmStatic
    fun column(modifier: unnamed.Modifier?, horizontal: Int, content: Any, composer: ComposerImpl, changed: Int, default: Int) =
        androidx.glance.GlanceLayouts.column(modifier, if (default and 4 != 0) 0 else horizontal, 0, content, composer)
}

// ---- arrangements, brushes and the Empty sentinel share one token type
open class ComposeToken(@JvmField val kind: String, @JvmField val space: Float = 0f, @JvmField val stops: List<ColorStop> = emptyList()) {
    companion object {
        /** Brush.verticalGradient(colorStops). */
        @JvmStatic
        fun gradient(stops: Array<ColorStop>): ComposeToken = ComposeToken("gradient", stops = stops.toList())
    }
}
class VerticalArrangement(kind: String) : ComposeToken(kind)
class dg(kind: String) : ComposeToken(kind)
open class AlignmentSelector(@JvmField val variant: Byte)
/** kotlinx.coroutines' foldCopies lambdas, merged: variants 16 to 18 are the coroutine-context folds (ContextFolds). */
class FoldCopiesLambda(private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(result: Any?, element: Any?): Any? = ContextFolds.fold(variant.toInt(), result, element)
}
/** Arrangement.spacedBy(space). */
open class SpacedArrangement(space: Float, @JvmField val rtlMirror: Boolean, @JvmField val selector: AlignmentSelector?) :
    ComposeToken("spaced", space)

object ComposeHelpers {
    @JvmField val top = VerticalArrangement("start")
    @JvmField val start = ComposeToken("start")
    @JvmField val center = ComposeToken("center")
    @JvmField val spaceBetween = ComposeToken("spaceBetween")

    @JvmStatic
    fun borderStroke(color: Long, width: Float) = BorderStroke(width, color)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: ComposerImpl): ComposableLambdaImpl = ComposableLambdaImpl(key, true, block)
}
object y63 {
    @JvmField val c_2 = dg("start")

    @JvmStatic
    fun D(color: Long, width: Float) = BorderStroke(width, color)

    /** The wind tile's icon (Rounded.Air, a placeholder). */
    @JvmStatic
    fun f0(): ImageVector = IconPlaceholders.get("Rounded.Air")
}

class BorderStroke(@JvmField val width: Float, @JvmField val color: Long)

// ---- alignments: biases from -1 (start/top) to 1 (end/bottom)
open class AlignmentValue(@JvmField val horizontal: Float, @JvmField val vertical: Float)
open class HorizontalAlign(bias: Float) : AlignmentValue(bias, 0f)
open class VerticalAlign(bias: Float) : AlignmentValue(0f, bias)
open class BoxAlign(horizontal: Float, vertical: Float) : AlignmentValue(horizontal, vertical)
class HorizontalAlignValue(bias: Float) : HorizontalAlign(bias)

object Alignments {
    @JvmField val start = HorizontalAlign(-1f)
    @JvmField val centerHorizontally = HorizontalAlign(0f)
    @JvmField val top = VerticalAlign(-1f)
    @JvmField val centerVertically = VerticalAlign(0f)
    @JvmField val bottom = VerticalAlign(1f)
    @JvmField val topStart = BoxAlign(-1f, -1f)
    @JvmField val topCenter = BoxAlign(0f, -1f)
    @JvmField val center = BoxAlign(0f, 0f)
    @JvmField val horizontalAlign = HorizontalAlignValue(-1f)
    @JvmField val boxAlign = HorizontalAlignValue(-1f)
    @JvmField val CONTENT_ALIGNMENT = BoxAlign(-1f, -1f)
    @JvmField val START = HorizontalAlignment(-1f)
    @JvmField val CENTER_HORIZONTALLY = HorizontalAlignment(0f)
    @JvmField val CENTER_VERTICALLY = VerticalAlignment(0f)
}
object p3 {
    /** Context keys merged into this holder: Glance's ContentReceiver and ContinuationInterceptor. */
    @JvmField val C: kotlin.coroutines.CoroutineContext.Key<sf> = sf
    @JvmField val D: kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> =
        kotlin.coroutines.ContinuationInterceptor
}

// ---- shapes
open class Shape(@JvmField val kind: Int, @JvmField val radius: Float) {
    companion object {
        const val RECT = 0
        const val ROUNDED = 1
        const val PILL = 2
        const val CIRCLE = 3
    }
}
object ShapeFactory {
    @JvmField val circle = Shape(Shape.CIRCLE, 0f)

    @JvmStatic
    fun pill() = Shape(Shape.PILL, 0f)

    @JvmStatic
    fun rounded(radius: Float) = Shape(Shape.ROUNDED, radius)
}

// ---- colours: a Color is its ARGB value in a long
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val TRANSPARENT = 0L
        @JvmField val WHITE = 0xFFFFFFFFL
        @JvmField val BLACK = 0xFF000000L

        /** Color.copy(alpha). */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long =
            (Math.round(alpha.coerceIn(0f, 1f) * 255f).toLong() shl 24) or (color and 0xFFFFFFL)
    }
}
object Colors {
    @JvmStatic
    fun fromArgb(argb: Long): Long = argb and 0xFFFFFFFFL
}
class ColorStop(@JvmField val first: Float, @JvmField val second: ColorValue)

/** foundation Canvas(modifier, onDraw): the draw lambda gets the view's Canvas and its size in pixels. */
object CanvasLayout {
    @JvmStatic
    fun canvas(composer: ComposerImpl, modifier: Modifier?, onDraw: (android.graphics.Canvas, Float, Float) -> Unit) {
        composer.emit(androidx.compose.ui.node.LayoutNode(androidx.compose.ui.node.LayoutNode.Kind.CANVAS).also {
            it.modifier = modifier ?: EmptyModifier.INSTANCE
            it.draw = onDraw
        })
    }
}
