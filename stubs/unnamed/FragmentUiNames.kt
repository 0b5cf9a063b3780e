/*
 * Stand-in names for Compose ui / ui-graphics / foundation internals as the library fragments
 * ThrowingDrawContext, RelativeMoveTo, ScaledDoubleFunction, CacheDrawModifierNodeImpl, SortKeyComparator,
 * StepAlignedDelta and InsetsAnimationCallback call them: ui-graphics' Canvas (DrawScope) with its
 * Paint (DrawParams), Path, ImageBitmap (ImageAsset) and PathNode (PathCommand); a colour space's
 * transfer curve; the draw-node interfaces CacheDrawModifierNodeImpl implements (its Modifier.Node eo1, layout node hb and
 * the o6 it builds with are in WeatherUiUtilsInternalNames.kt); lazy-layout and
 * pager pieces; and androidx.core's WindowInsetsAnimationCompat and its callback over the
 * framework's WindowInsetsAnimation (the real classes are final and keep those fields private).
 */
@file:Suppress("unused")

package unnamed

import android.view.WindowInsetsAnimation
import android.view.animation.Interpolator

// ---- ui-graphics
/** The rect a layer is saved with; no member is called. */
interface Brush

/** Paint over android.graphics.Paint. */
class DrawParams {
    @JvmField val paint = android.graphics.Paint()
}

/** Path over android.graphics.Path. */
class Path {
    @JvmField val path = android.graphics.Path()
}

/** ImageBitmap over an android Bitmap. */
class ImageAsset(@JvmField val bitmap: android.graphics.Bitmap)

/** ui-graphics' Canvas: the drawing, clipping and transform calls. */
interface DrawScope {
    fun drawBrush(brush: Brush, params: DrawParams)
    fun translate(x: Float, y: Float)
    fun rotate(degrees: Float)
    fun drawCircle(radius: Float, center: Long, params: DrawParams)
    fun drawBrushRect(brush: Brush, first: Long, second: Long, third: Long, params: DrawParams)
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
    fun scale(scaleX: Float, scaleY: Float)
    fun drawPath(path: Path, params: DrawParams)
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, params: DrawParams)
    fun save()
    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, params: DrawParams)
    fun restore()
    fun drawLine(start: Long, end: Long, params: DrawParams)
    fun enableDepth()
    fun drawAsset(asset: ImageAsset, params: DrawParams)
    fun drawOval(left: Float, top: Float, right: Float, bottom: Float, params: DrawParams)
    fun concat(matrix: FloatArray)
    fun disableDepth()
    fun clipPath(path: Path)
    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, params: DrawParams)
}

/** PathNode: the base of a path command (its kind flags). */
abstract class PathCommand(@JvmField val flags: Int)

/** DoubleUnaryOperator. */
fun interface DoubleFunction {
    fun invoke(value: Double): Double
}

/** A colour space's transfer curve: encode (OETF), decode (EOTF) and the component range. */
class Curve(@JvmField val encode: DoubleFunction, @JvmField val decode: DoubleFunction, @JvmField val min: Float, @JvmField val max: Float)

// ---- Modifier.Node and the draw-cache node (CacheDrawModifierNodeImpl)
/** LayoutDirection. */
enum class qa1 { Ltr, Rtl }

/** Density. */
class ga0(@JvmField val density: Float, @JvmField val fontScale: Float)

/** DrawModifierNode: draw and the changes that invalidate it. */
interface DrawModifierNode {
    fun draw(drawScope: ContentDrawScope)

    fun onMeasureResultChanged() {}

    fun onDensityChange() {}

    fun onLayoutDirectionChange() {}
}

/** ObserverModifierNode. */
interface ObserverModifierNode {
    fun onObservedReadsChanged()
}

/** BuildDrawCacheParams: size, layout direction and density. */
interface BuildDrawCacheParams {
    fun getSize(): Long
    fun getLayoutDirection(): Any?
    fun getDensity(): Any?
}

// ---- lazy layouts and pager
/** The lazy layout's key-to-position lookup: the position (a Comparable) of an item's index. */
fun interface IndexLookup {
    fun positionOf(index: Int): Any?
}

/** A lazy layout item (its index). */
open class LayoutItem(@JvmField val index: Int)

/** BringIntoViewSpec.calculateScrollDistance(offset, size, containerSize). */
fun interface DistanceSpec {
    fun distance(offset: Float, size: Float, containerSize: Float): Float
}

/** PagerState: the current page's offset (px), the page size with spacing, and whether the settle goes a page further. */
abstract class PagedScrollBase(@JvmField val pageSize: Int, @JvmField val pageSpacing: Int) {
    @JvmField var pageOffset: Float = 0f
    @JvmField val extendState = ObservableState(false)

    fun pageStride(): Int = pageSize + pageSpacing
}

class PagedScrollState(pageSize: Int, pageSpacing: Int) : PagedScrollBase(pageSize, pageSpacing)

// ---- window insets animation
/** androidx.core Insets. */
class InsetsValue(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun toPlatformInsets(): android.graphics.Insets = android.graphics.Insets.of(left, top, right, bottom)

    companion object {
        @JvmStatic
        fun of(insets: android.graphics.Insets) = InsetsValue(insets.left, insets.top, insets.right, insets.bottom)
    }
}

/** WindowInsetsAnimationCompat.BoundsCompat from the platform bounds. */
class AnimationBounds(bounds: WindowInsetsAnimation.Bounds) {
    @JvmField val lowerBound: Any = InsetsValue.of(bounds.lowerBound)
    @JvmField val upperBound: Any = InsetsValue.of(bounds.upperBound)
}

/** WindowInsetsAnimationCompat.Impl: type mask, interpolator, duration and the fraction. */
open class AnimationImpl(@JvmField val typeMask: Int, @JvmField val interpolator: Interpolator?, @JvmField val durationMillis: Long) {
    @JvmField var fraction: Float = 0f

    open fun setFraction(value: Float) {
        fraction = value
    }
}

/** Impl30: the fraction is the platform animation's. */
class PlatformAnimationImpl(@JvmField val animation: WindowInsetsAnimation) :
        AnimationImpl(animation.typeMask, animation.interpolator, animation.durationMillis) {
    override fun setFraction(value: Float) {
        super.setFraction(value)
        animation.fraction = value
    }
}

/** WindowInsetsAnimationCompat. */
class AnimationState(typeMask: Int, interpolator: Interpolator?, durationMillis: Long) {
    @JvmField var impl: AnimationImpl = AnimationImpl(typeMask, interpolator, durationMillis)
}

/** WindowInsetsAnimationCompat.Callback: the dispatch mode and the four animation steps. */
abstract class InsetsHost(@JvmField val dispatchMode: Int) {
    open fun onPrepare() {}
    open fun onStart(state: AnimationState, bounds: AnimationBounds): AnimationBounds = bounds
    abstract fun onProgress(insets: InsetsCompat, running: List<*>): InsetsCompat
    open fun onEnd(state: AnimationState) {}
}

/** BoundsCompat.toBounds: the platform Bounds of two platform insets (API 30). */
object BoundsFactory {
    /** Loads the API 30 class before its first use; nothing else to do on the JVM. */
    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun createBounds(lower: android.graphics.Insets, upper: android.graphics.Insets) = WindowInsetsAnimation.Bounds(lower, upper)
}
