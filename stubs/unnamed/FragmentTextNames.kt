/*
 * Stand-in names for Compose ui-text's paragraph layout as the library fragments MultiParagraph,
 * SelectionPathPainter, TextSegmentIterator (accessibility text iterators), FontScaleConverter and DrawStyleSpan
 * call it: AndroidParagraph (TextParagraph) over an android StaticLayout, its TextLayout
 * (TextLayoutWrapper), ParagraphInfo, TextLayoutResult, Constraints packing, TextRange
 * packing, the text brushes and styles, and the kotlin-stdlib helpers they name. Ranges are
 * TextRange's packing: start in the high 32 bits, end in the low. Constraints are four 16-bit
 * fields (minWidth, maxWidth, minHeight, maxHeight from the low bits up), 0xFFFF meaning unbounded.
 */
@file:Suppress("unused")

package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

private fun packedX(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
private fun packedY(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())

// ---- constraints
object ConstraintsBuilder {
    /** Constraints(maxWidth = maxWidth, maxHeight = maxHeight), the min sizes left at their default 0 (mask). */
    @JvmStatic
    fun of(maxWidth: Int, maxHeight: Int, mask: Int): Long = ConstraintsUtils.pack(0, maxWidth, 0, maxHeight)
}

object ConstraintsUtils {
    private const val INFINITY = 0xFFFF

    private fun field(value: Int): Long = (if (value == Int.MAX_VALUE) INFINITY else value.coerceIn(0, INFINITY - 1)).toLong()
    private fun read(constraints: Long, shift: Int): Int = ((constraints shr shift) and 0xFFFFL).toInt().let { if (it == INFINITY) Int.MAX_VALUE else it }

    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        field(minWidth) or (field(maxWidth) shl 16) or (field(minHeight) shl 32) or (field(maxHeight) shl 48)

    @JvmStatic fun minWidth(constraints: Long): Int = read(constraints, 0)
    @JvmStatic fun maxWidth(constraints: Long): Int = read(constraints, 16)
    @JvmStatic fun minHeight(constraints: Long): Int = read(constraints, 32)
    @JvmStatic fun maxHeight(constraints: Long): Int = read(constraints, 48)
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = maxHeight(constraints) != Int.MAX_VALUE
}

/** TextRange(start, end) packed. */
object RangePacking {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

// ---- failures and stdlib helpers
object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)
}

object CollectionHelpers {
    @JvmStatic
    fun addAll(target: MutableCollection<Any?>, elements: Iterable<Any?>): Boolean = target.addAll(elements)
}

object IntArrayParser {
    /** Collection.plus(Iterable). */
    @JvmStatic
    fun plus(first: Collection<Any?>, second: Iterable<Any?>): ArrayList<Any?> = ArrayList(first).also { it.addAll(second) }
}

// ---- geometry, canvas, brushes and styles
/** SolidColor(color). */
class SolidBrush(@JvmField val color: Long) : BrushBase()

/** ShaderBrush(shader): the one shader shared by several paragraphs. */
class FixedShaderBrush(@JvmField val shader: Shader) : ShaderBrush() {
    override fun createShader(size: Long): Shader = shader
}

/** Shadow(color, offset, blurRadius). */
class ShadowStyle(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)

/** TextDecoration: mask bit 1 underline, bit 2 line-through. */
class DecorationStyle(@JvmField val mask: Int)

/** DrawStyle: Fill (FillStyle) or Stroke (StrokeStyle). */
interface PaintStyle

// ---- paragraphs
/** ParagraphIntrinsicInfo: one paragraph's intrinsics and its character range in the whole text. */
class ParagraphIntrinsicInfo(@JvmField val intrinsics: ParagraphMeasure, @JvmField val start: Int, @JvmField val end: Int)

/** AnnotatedString: the whole text. */
class StyledText(@JvmField val text: String)

/** MultiParagraphIntrinsics: the text, its paragraphs and its placeholders. */
class MultiParagraphInput(@JvmField val styledText: Any, @JvmField val paragraphInfos: Any, @JvmField val placeholders: Any)

/** StaticLayoutFactory: builds the StaticLayout of a paragraph. */
class StaticLayoutFactory {
    fun create(text: CharSequence, paint: TextPaint, width: Int, maxLines: Int, ellipsize: TextUtils.TruncateAt?): StaticLayout =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width.coerceAtLeast(0))
            .setMaxLines(maxLines.coerceAtLeast(1))
            .setEllipsize(ellipsize)
            .setIncludePad(false)
            .build()
}

object TextLayoutSupport {
    @JvmField val factory = StaticLayoutFactory()
}

/** LayoutHelper: the visible end of a line leaves out its trailing whitespace. */
class LayoutHelper(@JvmField val wrapped: Any) {
    fun visibleEnd(lineEnd: Int, lineStart: Int): Int {
        val text = (wrapped as Layout).text
        var end = lineEnd
        while (end > lineStart && Character.isWhitespace(text[end - 1])) end--
        return end
    }
}

/** TextLayout: the StaticLayout of one paragraph and the line queries on it. */
class TextLayoutWrapper(@JvmField val layout: Layout, maxLines: Int, @JvmField val ellipsize: TextUtils.TruncateAt?) {
    @JvmField val totalLines: Int = minOf(layout.lineCount, maxLines)
    @JvmField val exceededMaxLines: Boolean = layout.lineCount > maxLines ||
        (ellipsize != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0)
    /** The layout is built without font padding, so nothing is added above the first line. */
    @JvmField val topPadding: Int = 0

    fun layoutHelper(): LayoutHelper = LayoutHelper(layout)
    fun lineTop(line: Int): Float = (layout.getLineTop(line) + topPadding).toFloat()
    fun lineBottom(line: Int): Float = (layout.getLineBottom(line) + topPadding).toFloat()
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)
    fun height(): Float = if (totalLines == 0) 0f else lineBottom(totalLines - 1)

    /** The padding added beside a line for overhanging glyphs: the stand-in's layout adds none. */
    fun horizontalPadding(line: Int): Float = 0f
}

/** AndroidParagraph: one paragraph laid out in the constraints' max width. TextOverflow 2 is Ellipsis. */
class TextParagraph(@JvmField val intrinsics: ParagraphMeasure, @JvmField val maxLines: Int, @JvmField val overflow: Int, @JvmField val constraints: Long) {
    @JvmField val text: CharSequence = intrinsics.text
    /** The paint the text is measured with: the style's font size (sp, taken as dp) in px. */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
        val size = java.lang.Float.intBitsToFloat(intrinsics.style.spanStyle.fontSize.toInt())
        if (size > 0f) it.textSize = intrinsics.density.toPx(size)
    }
    @JvmField val textLayout: TextLayoutWrapper
    /** The stand-in's paragraphs carry no inline placeholders. */
    @JvmField val placeholderRects: List<Bounds?> = emptyList()

    init {
        val ellipsize = if (overflow == 2) TextUtils.TruncateAt.END else null
        val layout = TextLayoutSupport.factory.create(text, textPaint, ConstraintsUtils.maxWidth(constraints), maxLines, ellipsize)
        textLayout = TextLayoutWrapper(layout, maxLines, ellipsize)
    }

    fun measuredHeight(): Float = textLayout.height()

    fun measuredWidth(): Float = textLayout.layout.width.toFloat()

    /** Draws the text with the brush (a solid colour or a shader), shadow, decoration and draw style. */
    fun paint(canvas: DrawCanvas, brush: BrushBase?, alpha: Float, shadow: ShadowStyle?, decoration: DecorationStyle?, drawStyle: StrokeStyle?) {
        val paint = TextPaint(textPaint)
        when (brush) {
            is SolidBrush -> paint.color = brush.color.toInt()
            is ShaderBrush -> paint.shader = brush.createShader(
                (measuredWidth().toRawBits().toLong() shl 32) or (measuredHeight().toRawBits().toLong() and 0xFFFFFFFFL))
            else -> {}
        }
        if (!alpha.isNaN()) paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f)
        if (shadow != null) paint.setShadowLayer(shadow.blurRadius, packedX(shadow.offset), packedY(shadow.offset), shadow.color.toInt())
        if (decoration != null) {
            paint.isUnderlineText = decoration.mask and 1 != 0
            paint.isStrikeThruText = decoration.mask and 2 != 0
        }
        if (drawStyle != null) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = drawStyle.width
        }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, textLayout.layout.width)
            .setMaxLines(textLayout.totalLines.coerceAtLeast(1)).setEllipsize(textLayout.ellipsize).setIncludePad(false).build()
        layout.draw(canvas.drawState.canvas())
    }

    /** The range of the characters whose lines the rect touches; the empty range if none. */
    fun rangeForRect(rect: Bounds, granularity: Int, strategy: AssertionHelper?): Long {
        val layout = textLayout.layout
        if (textLayout.totalLines == 0 || rect.bottomEdge < 0f || rect.topEdge > measuredHeight()) return RangeUtils.EMPTY
        val first = layout.getLineForVertical(rect.topEdge.toInt())
        val last = minOf(layout.getLineForVertical(rect.bottomEdge.toInt()), textLayout.totalLines - 1)
        val start = layout.getOffsetForHorizontal(first, rect.left)
        val end = layout.getOffsetForHorizontal(last, rect.right)
        return if (end <= start) RangeUtils.EMPTY else RangePacking.pack(start, end)
    }

    /** Each character's box (left, top, right, bottom) from array[start]. */
    fun fillBoundingBoxes(range: Long, array: FloatArray, start: Int) {
        val layout = textLayout.layout
        var index = start
        for (offset in RangeUtils.min(range) until RangeUtils.max(range)) {
            val line = layout.getLineForOffset(offset)
            array[index] = layout.getPrimaryHorizontal(offset)
            array[index + 1] = textLayout.lineTop(line)
            array[index + 2] = if (offset + 1 < layout.getLineEnd(line)) layout.getPrimaryHorizontal(offset + 1) else layout.getLineRight(line)
            array[index + 3] = textLayout.lineBottom(line)
            index += 4
        }
    }
}

/** ParagraphInfo: a laid-out paragraph with its character range, line range, top and bottom. */
class ParagraphInfo(
    @JvmField val paragraph: TextParagraph, @JvmField val startIndex: Int, @JvmField val endIndex: Int,
    @JvmField val startLineIndex: Int, @JvmField val endLineIndex: Int, @JvmField val top: Float, @JvmField val bottom: Float,
) {
    fun toLocalIndex(index: Int): Int = index.coerceIn(startIndex, endIndex) - startIndex

    /** A local range made global; the empty range stays empty when treatZeroAsNull. */
    fun toGlobalRange(range: Long, treatZeroAsNull: Boolean): Long {
        if (treatZeroAsNull && RangeUtils.sameRange(range, RangeUtils.EMPTY)) return RangeUtils.EMPTY
        return RangePacking.pack((range shr 32).toInt() + startIndex, (range and 0xFFFFFFFFL).toInt() + startIndex)
    }
}

/** The per-paragraph step of fillBoundingBoxes: the boxes of the range's characters in the paragraph, moved down by the tops before it. */
class BoxFillAction(private val range: Long, private val array: FloatArray, private val arrayStart: IntHolder, private val currentTop: FloatHolder) :
        (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val info = item as ParagraphInfo
        val start = maxOf(info.startIndex, RangeUtils.min(range))
        val end = minOf(info.endIndex, RangeUtils.max(range))
        info.paragraph.fillBoundingBoxes(RangePacking.pack(info.toLocalIndex(start), info.toLocalIndex(end)), array, arrayStart.value)
        val finalIndex = arrayStart.value + (end - start) * 4
        for (i in arrayStart.value until finalIndex step 4) {
            array[i + 1] += currentTop.value
            array[i + 3] += currentTop.value
        }
        arrayStart.value = finalIndex
        currentTop.value += info.paragraph.measuredHeight()
        return UnitValue.INSTANCE
    }
}

object LayoutHelpers {
    /** Draws every paragraph with the brush, each below the one before. */
    @JvmStatic
    fun paintWithBrush(paragraphs: MultiParagraph, canvas: DrawCanvas, brush: BrushBase?, alpha: Float, shadow: ShadowStyle?,
                       decoration: DecorationStyle?, drawStyle: StrokeStyle?) {
        for (info in paragraphs.lines) {
            val paragraph = (info as ParagraphInfo).paragraph
            paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
            canvas.translate(0f, paragraph.measuredHeight())
        }
    }

    /** FontScaleConverterTable.lookupAndInterpolate: the target value for a source value, linear between table entries. */
    @JvmStatic
    fun interpolate(value: Float, sources: FloatArray, targets: FloatArray): Float {
        val sign = if (value < 0) -1f else 1f
        val source = Math.abs(value)
        val index = java.util.Arrays.binarySearch(sources, source)
        if (index >= 0) return sign * targets[index]
        val lower = -(index + 1) - 1
        if (lower >= sources.size - 1) {
            val lastSource = sources[sources.size - 1]
            if (lastSource == 0f) return 0f
            return source * (targets[targets.size - 1] / lastSource) * sign
        }
        val startSource = if (lower == -1) 0f else sources[lower]
        val startTarget = if (lower == -1) 0f else targets[lower]
        val endSource = sources[lower + 1]
        val endTarget = targets[lower + 1]
        val fraction = ((source - startSource) / (endSource - startSource)).coerceIn(0f, 1f)
        return sign * (startTarget + (endTarget - startTarget) * fraction)
    }
}

/** FontScaleConverter's interface. */
interface FontScaleMapper {
    fun dpToSp(dp: Float): Float
    fun spToDp(sp: Float): Float
}

// ---- placement and paths
/** Placeable: its measured size and where it was placed. */
class MeasuredItem(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField var x: Int = 0
    @JvmField var y: Int = 0
}

/** Placeable.PlacementScope: place(item, x, y). */
open class PlaceScope {
    fun place(item: MeasuredItem, x: Int, y: Int) {
        item.x = x
        item.y = y
    }

    companion object {
        @JvmStatic
        fun placeAt(scope: PlaceScope, item: MeasuredItem, x: Int, y: Int) = scope.place(item, x, y)
    }
}

/** The path a multi-paragraph selection outline is added to. */
class PathHolder(@JvmField val path: android.graphics.Path)

// ---- TextLayoutResult for the accessibility iterators (TextSegmentIterator)
/** ResolvedTextDirection. */
enum class ResolvedTextDirection { Ltr, Rtl }

/** MultiParagraph under the line queries TextSegmentIterator calls: getLineForOffset, getLineEnd, lineCount. */
class MultiParagraphLines(@JvmField val paragraph: MultiParagraph) {
    @JvmField val lineCount: Int = paragraph.lineCount

    fun getLineForOffset(offset: Int): Int = paragraph.getLineForOffset(offset)
    fun getLineEnd(line: Int, visibleEnd: Boolean): Int = paragraph.getLineEnd(line, visibleEnd)
}

/** TextLayoutResult: its MultiParagraph, a line's start and the direction of the paragraph at an offset. */
class TextLayoutResult(paragraph: MultiParagraph) {
    @JvmField val multiParagraph = MultiParagraphLines(paragraph)

    fun getLineStart(line: Int): Int {
        val lines = multiParagraph.paragraph.lines
        val info = lines[TypeUtils.indexForLine(line, lines)] as ParagraphInfo
        return info.paragraph.textLayout.layout.getLineStart(line - info.startLineIndex) + info.startIndex
    }

    fun getParagraphDirection(offset: Int): ResolvedTextDirection {
        val lines = multiParagraph.paragraph.lines
        val info = lines[TypeUtils.indexForOffset(offset, lines)] as ParagraphInfo
        val layout = info.paragraph.textLayout.layout
        val direction = layout.getParagraphDirection(layout.getLineForOffset(info.toLocalIndex(offset)))
        return if (direction == Layout.DIR_RIGHT_TO_LEFT) ResolvedTextDirection.Rtl else ResolvedTextDirection.Ltr
    }
}
