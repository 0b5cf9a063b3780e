/*
 * Stand-in for Glance (androidx.glance): GlanceId, GlanceModifier with its size, padding,
 * background, corner-radius and click elements, and the Box, Row, Column, Text, Image and Spacer
 * composables. They run on the one Compose composer and emit
 * LayoutNodes carrying the GlanceModifier; glance-appwidget's renderer turns that tree into
 * RemoteViews.
 */
@file:Suppress("FunctionName", "unused")

package androidx.glance

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import unnamed.AlignmentValue
import unnamed.BoxPolicy
import unnamed.ColumnPolicy
import unnamed.RowPolicy

interface GlanceId

/** A width or height: a size in dp, or expand (share the free space), fill (the parent's size) or wrap. */
open class Dimension(@JvmField val kind: Int, @JvmField val dp: Float = 0f) {
    companion object {
        const val DP = 0
        const val EXPAND = 1
        const val FILL = 2
        const val WRAP = 3

        @JvmField val Expand = Dimension(EXPAND)
        @JvmField val Fill = Dimension(FILL)
        @JvmField val Wrap = Dimension(WRAP)
    }
}

/** GlanceModifier: its elements in order, outermost first. The companion, EMPTY, starts a chain. */
open class GlanceModifier(@JvmField val elements: List<Element>) : unnamed.Modifier() {
    class Element(@JvmField val kind: String, @JvmField val dimension: Dimension? = null,
                  @JvmField val values: FloatArray? = null, @JvmField val value: Any? = null)

    override fun then(other: unnamed.Modifier): GlanceModifier = GlanceModifier(elements + (other as GlanceModifier).elements)

    fun width(dimension: Dimension) = then(WidthModifier(dimension))
    fun height(dimension: Dimension) = then(HeightModifier(dimension))
    fun fillMaxSize() = width(Dimension.Fill).height(Dimension.Fill)
    fun fillMaxWidth() = width(Dimension.Fill)
    fun width(dp: Float) = width(Dimension(Dimension.DP, dp))
    fun padding(horizontal: Float, vertical: Float) = then(PaddingModifier(horizontal, vertical, horizontal, vertical))
    fun cornerRadius(dp: Float) = then(GlanceModifier(listOf(Element("corner", values = floatArrayOf(dp)))))
    fun background(color: Long) = then(BackgroundModifier(color))
    fun clickable(action: androidx.glance.action.Action) = then(ActionModifier(action))

    companion object {
        @JvmField val EMPTY = GlanceModifier(emptyList())
    }
}

open class WidthModifier(dimension: Dimension) : GlanceModifier(listOf(Element("width", dimension)))
open class HeightModifier(dimension: Dimension) : GlanceModifier(listOf(Element("height", dimension)))
open class PaddingModifier(start: Float, top: Float, end: Float, bottom: Float) :
    GlanceModifier(listOf(Element("padding", values = floatArrayOf(start, top, end, bottom))))
open class BackgroundModifier(color: Long) : GlanceModifier(listOf(Element("background", value = color)))
open class ActionModifier(action: androidx.glance.action.Action) : GlanceModifier(listOf(Element("click", value = action)))

// ---- layouts: Box, Row and Column hold content; Text, Image and Spacer are leaves
/** The scope a Row or Column hands its content: defaultWeight expands along the layout's direction. */
class LayoutScope(private val horizontal: Boolean) : unnamed.RowContentScopeImpl, unnamed.ColumnContentScope, unnamed.ColumnScope,
    unnamed.CardScope {
    override fun defaultWeight(): GlanceModifier =
        if (horizontal) GlanceModifier.EMPTY.width(Dimension.Expand) else GlanceModifier.EMPTY.height(Dimension.Expand)

    companion object {
        @JvmField val ROW = LayoutScope(true)
        @JvmField val COLUMN = LayoutScope(false)
    }
}

object GlanceLayouts {
    /** Alignment values: horizontal 0 start, 1 centre, 2 end; vertical 0 top, 1 centre, 2 bottom. */
    private fun bias(value: Int) = value - 1f

    private fun container(composer: ComposerImpl, kind: LayoutNode.Kind, modifier: unnamed.Modifier?, alignment: AlignmentValue,
                          content: Any, scope: Any?) {
        composer.startReusableNode()
        composer.createNode {
            LayoutNode(kind).also {
                it.policy = when (kind) {
                    LayoutNode.Kind.ROW -> RowPolicy(null, alignment)
                    LayoutNode.Kind.COLUMN -> ColumnPolicy(null, alignment)
                    else -> BoxPolicy(alignment, false)
                }
                it.glance = modifier as GlanceModifier? ?: GlanceModifier.EMPTY
            }
        }
        @Suppress("UNCHECKED_CAST")
        if (scope == null) (content as (Any?, Any?) -> Any?).invoke(composer, 0)
        else (content as unnamed.TripleFunction).invoke(scope, composer, 0)
        composer.endNode()
    }

    @JvmStatic
    fun box(modifier: unnamed.Modifier?, alignment: AlignmentValue?, content: Any, composer: ComposerImpl) =
        container(composer, LayoutNode.Kind.BOX, modifier, alignment ?: AlignmentValue(-1f, -1f), content, null)

    @JvmStatic
    fun row(modifier: unnamed.Modifier?, horizontal: Int, vertical: Int, content: Any, composer: ComposerImpl) =
        container(composer, LayoutNode.Kind.ROW, modifier, AlignmentValue(bias(horizontal), bias(vertical)), content, LayoutScope.ROW)

    @JvmStatic
    fun column(modifier: unnamed.Modifier?, horizontal: Int, vertical: Int, content: Any, composer: ComposerImpl) =
        container(composer, LayoutNode.Kind.COLUMN, modifier, AlignmentValue(bias(horizontal), bias(vertical)), content, LayoutScope.COLUMN)

    @JvmStatic
    fun text(text: String, modifier: unnamed.Modifier?, style: TextStyle?, maxLines: Int, composer: ComposerImpl) {
        composer.emit(LayoutNode(LayoutNode.Kind.TEXT).also {
            it.glance = modifier as GlanceModifier? ?: GlanceModifier.EMPTY
            it.text = text
            it.style = style
            it.color = style?.color ?: 0L
            it.bold = (style?.fontWeight ?: 400) >= 600
            it.maxLines = maxLines
        })
    }

    /** contentScale 0 crop, 1 fit, 2 fill bounds. */
    @JvmStatic
    fun image(resource: Int, description: String?, modifier: unnamed.Modifier?, contentScale: Int, composer: ComposerImpl) {
        composer.emit(LayoutNode(LayoutNode.Kind.IMAGE).also {
            it.glance = modifier as GlanceModifier? ?: GlanceModifier.EMPTY
            it.resource = resource
            it.text = description
            it.contentScale = contentScale
        })
    }

    @JvmStatic
    fun spacer(modifier: unnamed.Modifier?, composer: ComposerImpl) {
        composer.emit(LayoutNode(LayoutNode.Kind.BOX).also { it.glance = modifier as GlanceModifier? ?: GlanceModifier.EMPTY })
    }
}
