/*
 * Glance's modifiers, units, text styles, scopes and layouts under the names the widget layouts
 * call (renamed or shrunk): GlanceModifier is Modifier (one chain with the real class at
 * the bottom), Dimension.Dp is DpValue / CornerSizeValue, HeightModifier is
 * SpacerModifier / RoundedCornerShape, Column is ColumnLayout.column (ComposeLayoutNames),
 * Row is LayoutModifiers.Row, Text is FailureUtils.text (FailureUtils.java), Box is SurfaceKt.Surface; Spacer and the
 * size modifiers are in androidx.glance.layout. Each hands on to androidx.glance.
 */
@file:Suppress("ClassName", "unused", "UNUSED_PARAMETER", "FunctionName")

package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.glance.ActionModifier
import androidx.glance.Dimension
import androidx.glance.GlanceLayouts
import androidx.glance.GlanceModifier
import androidx.glance.HeightModifier
import androidx.glance.PaddingModifier

// ---- the modifier type, its empty start and its elements
abstract class Modifier {
    abstract fun then(other: Modifier): GlanceModifier

    companion object {
        /** The empty chain (built here, not read from GlanceModifier, whose class is still being set up when this one is). */
        @JvmField val EMPTY: Modifier = GlanceModifier(emptyList())
    }
}

object ModifierCompanion : GlanceModifier(emptyList())
object BaseModifier : GlanceModifier(emptyList())

class BackgroundModifier(color: ColorValue) : androidx.glance.BackgroundModifier(color.value)
class ClickableFactory(action: ClickAction) : ActionModifier(action as androidx.glance.action.Action)
class SpacerModifier(height: Dimension) : HeightModifier(height)
class RoundedCornerShape(height: Dimension) : HeightModifier(height)
class PaddingElement(start: DpValue, top: DpValue, end: DpValue, bottom: DpValue) : PaddingModifier(start.dp, top.dp, end.dp, bottom.dp)

open class PaddingDimension(@JvmField val dp: Float)
class PaddingSpec(start: PaddingDimension, top: PaddingDimension, end: PaddingDimension, bottom: PaddingDimension) :
    PaddingModifier(start.dp, top.dp, end.dp, bottom.dp)

class DpValue(dp: Float) : Dimension(DP, dp)
class CornerSizeValue(dp: Float) : Dimension(DP, dp)
object ExpandDimension : Dimension(EXPAND)

/** ImageProvider(resId). */
class PainterResource(@JvmField val resId: Int)

// ---- colours, text sizes, weights and styles
/** ColorProvider(Color). */
open class FixedColor(@JvmField val color: Long)

/** A boxed TextUnit: its packed value, unpacked by sp. */
open class TextSize(@JvmField val packed: Long) {
    val sp: Float get() = java.lang.Float.intBitsToFloat(packed.toInt())
}
class TextUnitValue(packed: Long) : TextSize(packed)

object TextUnits {
    /** n.sp packed as a TextUnit: the sp type bit above the float's bits. */
    @JvmStatic
    fun sp(value: Float): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    /** A ColorValue, FixedColor or nothing, as ARGB (0 for the default colour). */
    @JvmStatic
    fun argb(color: Any?): Long = when (color) {
        is ColorValue -> color.value
        is FixedColor -> color.color
        else -> 0L
    }
}

/** Glance's TextStyle(color, fontSize, fontWeight); the mask marks defaulted arguments, which come as null. */
open class TextStyle(color: Any?, size: TextSize, weight: FontWeightValue?, mask: Int) : androidx.compose.ui.text.TextStyle(size.sp, weight?.weight ?: 400) {
    init {
        this.color = TextUnits.argb(color)
    }
}

// ---- the scopes Row and Column hand their content
interface RowContentScope
interface ColumnContentScope
interface ColumnScope
interface CardScope
interface RowContentScopeImpl : RowContentScope {
    fun defaultWeight(): GlanceModifier
    fun weightModifier(): GlanceModifier = defaultWeight()
}

// ---- layouts
object LayoutModifiers {
    @JvmStatic
    fun Row(modifier: Modifier?, horizontal: Int, vertical: Int, content: Any, composer: ComposerImpl, changed: Int, default: Int) =
        GlanceLayouts.row(modifier, if (default and 2 != 0) 0 else horizontal, if (default and 4 != 0) 0 else vertical, content, composer)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): GlanceModifier = (modifier as GlanceModifier).padding(horizontal, vertical)

    @JvmStatic
    fun paddingValue(dp: Float) = DpValue(dp)
}

object ImageKt {
    @JvmStatic
    fun Image(provider: PainterResource, description: String?, modifier: Modifier?, contentScale: Int, composer: ComposerImpl, changed: Int) =
        GlanceLayouts.image(provider.resId, description, modifier, contentScale, composer)
}

object SurfaceDefaults {
    @JvmField val contentAlignment = AlignmentValue(0f, 0f)
}
