/*
 * Compose ui-graphics, material-icons, material3-token and text-input names as WeatherUiUtils and
 * AirQualityContent call them: SolidColor (ft2), the ImageVector builder (IconBuilder) with its
 * path builder (mu0) making an android.graphics.Path, the cached Rounded icons whose path data is not
 * in the app (plain placeholder shapes), the focus-search predicates, TextRange, and the token enums.
 */
@file:Suppress("ClassName", "unused")

package unnamed

import android.graphics.Path
import android.view.View
import android.view.ViewGroup

/** SolidColor(value). */
class ft2(@JvmField val a: Long)

/** PathFillType.NonZero, the default fill type. */
object pb3 {
    @JvmField val a = 0
}

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint,
 * blendMode, autoMirror, defaults): the paths added with addFilledPath() make up the icon; build() builds it. The
 * icon is drawn in its tint, so a path's own fill colour is not kept.
 */
class IconBuilder(
    private val name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    private val path = Path()

    fun build(): ImageVector = ImageVector(name, viewportWidth, viewportHeight, path)

    companion object {
        /** addPath$default(builder, pathData, fill). */
        @JvmStatic
        fun addFilledPath(builder: IconBuilder, pathData: Path, fill: ft2) {
            builder.path.addPath(pathData)
        }
    }
}

/**
 * PathBuilder: k moveTo, i/j lineTo (absolute/relative), g/h horizontal and p/q vertical lines,
 * e/f cubic curves, l/m reflective cubic curves (the first control point mirrors the last curve's
 * second one), d close. The path it builds is a.
 */
class mu0(variant: Byte) {
    @JvmField val a = Path()
    private var x = 0f
    private var y = 0f
    private var startX = 0f
    private var startY = 0f
    private var controlX = 0f
    private var controlY = 0f
    private var afterCurve = false

    private fun moveTo(nx: Float, ny: Float) {
        x = nx
        y = ny
        afterCurve = false
    }

    fun k(x: Float, y: Float) {
        a.moveTo(x, y)
        moveTo(x, y)
        startX = x
        startY = y
    }

    fun d() {
        a.close()
        moveTo(startX, startY)
    }

    fun i(x: Float, y: Float) {
        a.lineTo(x, y)
        moveTo(x, y)
    }

    fun j(dx: Float, dy: Float) = i(x + dx, y + dy)

    fun g(x: Float) = i(x, y)

    fun h(dx: Float) = i(x + dx, y)

    fun p(y: Float) = i(x, y)

    fun q(dy: Float) = i(x, y + dy)

    fun e(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        a.cubicTo(x1, y1, x2, y2, x3, y3)
        moveTo(x3, y3)
        controlX = x2
        controlY = y2
        afterCurve = true
    }

    fun f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        e(x + dx1, y + dy1, x + dx2, y + dy2, x + dx3, y + dy3)

    fun l(x2: Float, y2: Float, x3: Float, y3: Float) {
        val x1 = if (afterCurve) 2 * x - controlX else x
        val y1 = if (afterCurve) 2 * y - controlY else y
        e(x1, y1, x2, y2, x3, y3)
    }

    fun m(dx2: Float, dy2: Float, dx3: Float, dy3: Float) = l(x + dx2, y + dy2, x + dx3, y + dy3)
}

/**
 * Rounded icons of material-icons-extended whose path data the app does not hold: each is a plain
 * placeholder (a disc in the 24-unit viewport), built once and cached like the real icon getters.
 */
object IconPlaceholders {
    private val cache = HashMap<String, ImageVector>()

    @JvmStatic
    fun get(name: String): ImageVector = cache.getOrPut(name) {
        ImageVector(name, 24f, 24f, Path().apply { addCircle(12f, 12f, 8f, Path.Direction.CW) })
    }
}

/** Cached Rounded icons: h is Visibility. */
object s81 {
    @JvmField var h: ImageVector? = null
}

/** Holder of the UV tile's icon getter (I: Rounded.WbSunny, a placeholder). */
object e91 {
    /** observeReads(node, block): runs the block (the stand-in's reads are not observed). */
    @JvmStatic
    fun P(node: Any?, block: () -> Any?) {
        block()
    }

    @JvmStatic
    fun I(): ImageVector = IconPlaceholders.get("Rounded.WbSunny")

    /** DrawScope.drawOutline(outline, color): fills the outline's path. */
    @JvmStatic
    fun C(scope: CanvasDrawScope, outline: d91, color: Long) {
        val paint = android.graphics.Paint().also { it.color = color.toInt(); it.isAntiAlias = true }
        scope.drawState.canvas().drawPath(outline.path, paint)
    }
}

/**
 * The focus search's predicates (merged lambdas): s7 accepts a view whose next-forward view is the
 * focused one (a backward move), v6 a view with the given id.
 */
class s7(private val root: ViewGroup, private val focused: View, variant: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any {
        val id = (view as View).nextFocusForwardId
        return id != View.NO_ID && root.findViewById<View>(id) === focused
    }
}

class v6(private val id: Int, variant: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any = (view as View).id == id
}

/** TextRange: the start in the high 32 bits, the end in the low; getMin gives the smaller end, getMax the larger. */
class TextRange(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun getMin(packed: Long): Int = Math.min((packed shr 32).toInt(), packed.toInt())

        @JvmStatic
        fun getMax(packed: Long): Int = Math.max((packed shr 32).toInt(), packed.toInt())

        /** collapsed: start equals end. */
        @JvmStatic
        fun getCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
    }
}

/** material3 ShapeKeyTokens. */
enum class yp2 { CornerExtraLargeTop, CornerFull }

/** material3 ColorSchemeKeyTokens. */
enum class nu { OnSurfaceVariant, Primary, SecondaryContainer }

/** An options holder of material3 built from a bit set (unidentified). */
class da(@JvmField val a: Int)
