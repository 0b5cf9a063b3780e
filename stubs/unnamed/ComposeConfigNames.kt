/*
 * Stand-in names for Compose runtime, ui, foundation and material3 as the widget configuration
 * screen (WidgetConfigActivityKt and its list adapters) and WeatherDatabaseQuery call them: the
 * composer's local map, the ui-node setters, column and row measure
 * policies, arrangements, corner shapes, Image with painterResource, Text, Surface, Button,
 * LazyColumn with its items, and a DrawScope's path and circle calls. Each hands on to the
 * stand-ins in ComposeRuntimeNames, ComposeLayoutNames, ComposeMaterialNames and ComposeGraphicsNames.
 */
@file:Suppress("ClassName", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.ComposeRoot
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierItem
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle

// ---- the composer (ComposerImpl and its restart scope are in ComposerNames)
interface CompositionLocalMap

object ComposerEmpty {
    @JvmField val EMPTY: Any = ComposerCompanion.EMPTY
}

object ChangedFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ComposeFlags.updateChangedFlags(flags)
}

/** ComposableLambdaImpl, also invoked with four arguments: a lazy item's scope, its index, the composer and changed. */
class ComposableLambdaImpl(key: Int, tracked: Boolean, block: Any) : ComposableLambda(key, tracked, block), (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?) -> Any?).invoke(scope, index, composer, changed)
}

object ComposeUiNodeCompanion {
    @JvmField val constructor: NodeFactory = NodeOps.constructor
    @JvmField val setMeasurePolicy: NodeUpdater = NodeOps.setMeasurePolicy
    @JvmField val setLocalMap: NodeUpdater = NodeOps.setLocalMap
    @JvmField val setCompositeKeyHash: NodeUpdater = NodeOps.setCompositeKeyHash
    @JvmField val setModifier: NodeUpdater = NodeOps.setModifier
}

object CompositeKeyHashes {
    @JvmStatic
    fun update(hash: Int, composer: androidx.compose.runtime.ComposerImpl, value: Int, setter: NodeUpdater) =
        CompositionSupport.applyKeyHash(hash, composer, value, setter)
}

// ---- layout: measure policies, arrangements, alignments, insets, shapes
class ColumnMeasurePolicy(arrangement: ComposeToken?, alignment: AlignmentValue?) : ColumnPolicy(arrangement, alignment)
class RowMeasurePolicy(arrangement: ComposeToken?, alignment: AlignmentValue?) : RowPolicy(arrangement, alignment)

object ColumnFactory {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: ComposeToken, alignment: HorizontalAlignment, composer: androidx.compose.runtime.ComposerImpl,
                            changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
}
object RowFactory {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: ComposeToken, alignment: VerticalAlignment, composer: androidx.compose.runtime.ComposerImpl,
                         changed: Int) = RowMeasurePolicy(arrangement, alignment)
}

/** Arrangement.spacedBy(space) with its alignment. */
class SpacingAlignment(variant: Byte) : AlignmentSelector(variant)
class SpacedBy(space: Float, rtlMirror: Boolean, alignment: SpacingAlignment?) : SpacedArrangement(space, rtlMirror, alignment)

/** Arrangement.Top / Center / Start, BorderStroke(width, color) and rememberComposableLambda. */
object ComposeSupport {
    @JvmField val TOP: VerticalArrangement = ComposeHelpers.top
    @JvmField val CENTER = VerticalArrangement("center")
    @JvmField val START: ComposeToken = ComposeHelpers.start

    @JvmStatic
    fun border(color: Long, width: Float) = BorderStroke(width, color)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.ComposerImpl): ComposableLambdaImpl = ComposableLambdaImpl(key, true, block)
}

object InsetModifiers {
    /** No system bar covers the content on this host, so there is nothing to pad. */
    @JvmStatic
    fun statusBarsPadding(modifier: Modifier): UiModifier = InsetsModifiers.statusBarsPadding(modifier)

    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): UiModifier = InsetsModifiers.statusBarsPadding(modifier)
}

class CornerShape(radius: Float) : Shape(Shape.ROUNDED, radius)
object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float) = CornerShape(radius)
}

// ---- Image, Text, Surface, Button
class Painter(@JvmField val resource: Int)
object Painters {
    @JvmStatic
    fun painterResource(composer: androidx.compose.runtime.ComposerImpl, id: Int) = Painter(id)
}
object ContentScales {
    @JvmField val FIT: Any = "Fit"
}
object Images {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha): the drawable, fitted to the view. */
    @JvmStatic
    fun image(painter: Painter, description: String?, modifier: Modifier?, alignment: AlignmentValue?, contentScale: Any?, alpha: Float,
              composer: androidx.compose.runtime.ComposerImpl, changed: Int, default: Int) {
        composer.emit(LayoutNode(LayoutNode.Kind.IMAGE).also {
            it.modifier = modifier ?: EmptyModifier.INSTANCE
            it.resource = painter.resource
            it.text = description
        })
    }
}

object FontWeight {
    @JvmField val HEADING = FontWeightValue(700)
    @JvmField val LABEL = FontWeightValue(600)
    @JvmField val SemiBold = FontWeightValue(600)
}

object TextComposables {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Any?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
             composer: androidx.compose.runtime.ComposerImpl, changed: Int, changed1: Int, default: Int) =
        TextLayout.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, style, composer, changed, changed1, default)
}

object Surface {
    @JvmStatic
    fun surface(modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, elevation: Float, border: BorderStroke?,
                content: (Any?, Any?) -> Any?, composer: androidx.compose.runtime.ComposerImpl, changed: Int, default: Int) =
        SurfaceLayout.surface(modifier, shape, color, contentColor, elevation, border, content, composer, changed, default)
}

/** The scope a button hands its content. */
object RowScope

object ButtonDefaultsHolder
class ButtonDefaults private constructor() {
    companion object {
        @JvmField val INSTANCE = ButtonDefaultsHolder

        @JvmStatic
        fun colors(container: Long, content: Long, composer: androidx.compose.runtime.ComposerImpl) = ButtonColors(container, content)
    }
}

object Buttons {
    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): a centred row in the
     * container colour; while enabled (default bit 4 leaves it so) a click calls onClick, else it is dimmed.
     */
    @JvmStatic
    fun button(onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: Any?,
               border: BorderStroke?, contentPadding: Any?, content: (Any?, Any?, Any?) -> Any?,
               composer: androidx.compose.runtime.ComposerImpl, changed: Int, default: Int) {
        val on = default and 4 != 0 || enabled
        val fill = if (on) colors.container else ColorValue.withAlpha(colors.container, 0.38f)
        var m: Modifier = ModifierItem.chain(modifier, ModifierItem("background", obj = fill, obj2 = shape))
        if (on) m = androidx.compose.foundation.a.e(m, null, onClick, 15)
        composer.startReusableNode()
        composer.createNode(NodeOps.constructor)
        composer.apply(RowPolicy(ComposeHelpers.center, Alignments.centerVertically), NodeOps.setMeasurePolicy)
        composer.apply(m, NodeOps.setModifier)
        content.invoke(RowScope, composer, 0)
        composer.endNode()
    }
}

// ---- LazyColumn
interface LazyListScope
object LazyItemScope

/** LazyListIntervalContent: items(count, key, contentType, itemContent) adds an interval of rows (a LazyEntry). */
class LazyListScopeImpl : LazyListScope {
    internal val intervals = ArrayList<Pair<Int, LazyEntry>>()

    fun items(count: Int, key: FunctionOne<*, *>?, contentType: FunctionOne<*, *>?, content: ComposableLambdaImpl) {
        intervals.add(count to LazyEntry(key, contentType, content))
    }
}

object LazyColumnFactory {
    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, ..., content):
     * every row is composed, in a group of its key, into a column that scrolls.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(modifier: Modifier, state: Any?, contentPadding: Any?, arrangement: ComposeToken?, alignment: AlignmentValue?, fling: Any?,
                   flag: Boolean, overscroll: Any?, content: FunctionOne<*, *>, composer: androidx.compose.runtime.ComposerImpl, changed: Int) {
        val scope = LazyListScopeImpl()
        (content as FunctionOne<Any?, Any?>).invoke(scope)
        var scroll = composer.rememberedValue()
        if (scroll === ComposerCompanion.EMPTY) {
            scroll = ScrollState()
            composer.updateRememberedValue(scroll)
        }
        composer.startReusableNode()
        composer.createNode(NodeOps.constructor)
        composer.apply(ColumnPolicy(arrangement, alignment ?: Alignments.start), NodeOps.setMeasurePolicy)
        composer.apply(ScrollModifiers.scroll(modifier, scroll as ScrollState), NodeOps.setModifier)
        for ((count, entry) in scope.intervals) {
            for (index in 0 until count) {
                composer.startMovableGroup(-1, (entry.getKey() as FunctionOne<Any?, Any?>?)?.invoke(index) ?: index)
                (entry.item as ComposableLambdaImpl).invoke(LazyItemScope, index, composer, 0)
                composer.endMovableGroup()
            }
        }
        composer.endNode()
    }
}

// ---- drawing (WeatherDatabaseQuery's figure)
/** DrawScope: size() packed, drawPath and drawCircle in their $default forms. */
open class DrawCanvas(canvas: android.graphics.Canvas, width: Float, height: Float) : DrawingSurface(canvas, width, height) {
    fun size(): Long = size

    /** Unidentified: called last with the palette's backdrop and two zero longs; it paints nothing here. */
    fun drawWith(palette: Any?, first: Long, second: Long) = Unit

    /** The canvas' save, restore and translate, as MultiParagraph paints through them. */
    fun save() {
        drawState.canvas().save()
    }

    fun restore() = drawState.canvas().restore()

    fun translate(x: Float, y: Float) = drawState.canvas().translate(x, y)

    companion object {
        @JvmStatic
        fun drawPath(canvas: DrawCanvas, path: PathBuilder, color: Long, alpha: Float, style: StrokeStyle?, defaults: Int) =
            DrawingSurface.drawPathColor(canvas, path.path, color, alpha, style, defaults)

        @JvmStatic
        fun drawCircle(canvas: DrawCanvas, color: Long, radius: Float, center: Long, style: StrokeStyle?, defaults: Int) =
            DrawingSurface.drawCircleColor(canvas, color, radius, center, style, defaults)
    }
}

/** Path (AndroidPath): moveTo, lineTo and the android.graphics.Path it builds. */
class PathBuilder {
    @JvmField val path = android.graphics.Path()

    fun moveTo(x: Float, y: Float) = path.moveTo(x, y)

    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)
}
object Paths {
    @JvmStatic
    fun newPath() = PathBuilder()
}

/** An unidentified holder of one value. */
class ValueBox(@JvmField val value: Any?)
