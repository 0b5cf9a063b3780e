/*
 * Stand-in names for Compose ui-graphics drawing as the decompiled files call it: a DrawScope
 * (DrawingSurface) over android.graphics.Canvas with its DrawContext (DrawState) and transform,
 * gradient brushes that become android Shaders, the Stroke style and the boxed Offset. Offsets and
 * sizes are two floats packed in a long: x (or width) in the high 32 bits, y (or height) in the low.
 * The static draw calls are the `$default` forms: bit n of `defaults` set means parameter n (the
 * colour or brush being 0) was left at its default.
 */
@file:Suppress("unused")

package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

private fun packedX(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
private fun packedY(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** Offset, boxed. */
class PackedOffset(@JvmField val packed: Long)

/** Stroke(width, miter, cap, join), written with its default mask: width 0 (hairline), miter 4, Butt cap, Miter join. */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, defaults: Int) : PaintStyle {
    @JvmField val width: Float = if (defaults and 1 != 0) 0f else width
    @JvmField val miter: Float = if (defaults and 2 != 0) 4f else miter
    @JvmField val cap: Int = if (defaults and 4 != 0) 0 else cap
    @JvmField val join: Int = if (defaults and 8 != 0) 0 else join
}

// ---- brushes
abstract class BrushBase
abstract class ShaderBrush : BrushBase() {
    abstract fun createShader(size: Long): Shader
}

private fun colorInts(colors: List<*>): IntArray = IntArray(colors.size) { (colors[it] as ColorValue).value.toInt() }

/** Brush.linearGradient(colors, stops, start, end), TileMode.Clamp. */
class LinearGradient(private val colors: List<*>, private val stops: List<*>?, private val start: Long, private val end: Long) : ShaderBrush() {
    override fun createShader(size: Long): Shader = android.graphics.LinearGradient(
        packedX(start), packedY(start), packedX(end), packedY(end), colorInts(colors),
        stops?.let { s -> FloatArray(s.size) { (s[it] as Number).toFloat() } }, Shader.TileMode.CLAMP,
    )
}

/** Brush.radialGradient(colors, center, radius), TileMode.Clamp. */
class RadialGradient(private val colors: List<*>, private val center: Long, private val radius: Float) : ShaderBrush() {
    override fun createShader(size: Long): Shader =
        android.graphics.RadialGradient(packedX(center), packedY(center), radius, colorInts(colors), null, Shader.TileMode.CLAMP)
}

// ---- draw scope
/** DrawTransform: transforms the canvas of its DrawState. */
class Transformer(private val state: DrawState) {
    fun rotate(pivot: Long, degrees: Float) = state.canvas().rotate(degrees, packedX(pivot), packedY(pivot))
}

/** DrawContext: the canvas drawn on, the size of the drawing area and the transform. */
class DrawState(private val canvas: Canvas, var size: Long) {
    @JvmField val transform = Transformer(this)

    fun canvas(): Canvas = canvas
}

object DrawSupport {
    /** The finally block of withTransform: undoes the canvas save and puts the size back. */
    @JvmStatic
    fun restoreState(state: DrawState, size: Long) {
        state.canvas().restore()
        state.size = size
    }

    /** lerp-like (x * a + b) * c, the form the inlined arithmetic was outlined to. */
    @JvmStatic
    fun affineScale(x: Float, a: Float, b: Float, c: Float): Float = (x * a + b) * c
}

/** DrawScope over an android.graphics.Canvas whose drawing area is width × height pixels. */
open class DrawingSurface(canvas: Canvas, width: Float, height: Float) {
    val drawState = DrawState(canvas, pack(width, height))
    val size: Long get() = drawState.size
    private val paint = Paint()

    private fun paint(color: Long, brush: ShaderBrush?, alpha: Float, style: StrokeStyle?): Paint {
        paint.reset()
        paint.isAntiAlias = true
        if (brush != null) {
            paint.shader = brush.createShader(size)
            paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f)
        } else {
            paint.color = color.toInt()
        }
        if (style != null) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = style.width
            paint.strokeMiter = style.miter
            paint.strokeCap = cap(style.cap)
            paint.strokeJoin = when (style.join) { 1 -> Paint.Join.ROUND; 2 -> Paint.Join.BEVEL; else -> Paint.Join.MITER }
        }
        return paint
    }

    private fun cap(cap: Int): Paint.Cap = when (cap) { 1 -> Paint.Cap.ROUND; 2 -> Paint.Cap.SQUARE; else -> Paint.Cap.BUTT }

    private fun rect(topLeft: Long, size: Long) = android.graphics.RectF(
        packedX(topLeft), packedY(topLeft), packedX(topLeft) + packedX(size), packedY(topLeft) + packedY(size),
    )

    fun drawCircleBrush(brush: ShaderBrush, radius: Float, center: Long) {
        drawState.canvas().drawCircle(packedX(center), packedY(center), radius, paint(0L, brush, 1f, null))
    }

    fun drawRectBrush(brush: ShaderBrush, topLeft: Long, size: Long) {
        drawState.canvas().drawRect(rect(topLeft, size), paint(0L, brush, 1f, null))
    }

    fun drawOvalColor(color: Long, topLeft: Long, size: Long) {
        drawState.canvas().drawOval(rect(topLeft, size), paint(color, null, 1f, null))
    }

    companion object {
        /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode) with defaults. */
        @JvmStatic
        fun drawCircleColor(surface: DrawingSurface, color: Long, radius: Float, center: Long, style: StrokeStyle?, defaults: Int) {
            val stroke = if (defaults and 16 != 0) null else style
            surface.drawState.canvas().drawCircle(packedX(center), packedY(center), radius, surface.paint(color, null, 1f, stroke))
        }

        /** drawPath(path, color, alpha, style, colorFilter, blendMode) with defaults. */
        @JvmStatic
        fun drawPathColor(surface: DrawingSurface, path: android.graphics.Path, color: Long, alpha: Float, style: StrokeStyle?, defaults: Int) {
            val paint = surface.paint(color, null, 1f, if (defaults and 8 != 0) null else style)
            if (defaults and 4 == 0) paint.alpha = Math.round(paint.alpha * alpha.coerceIn(0f, 1f))
            surface.drawState.canvas().drawPath(path, paint)
        }

        /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) with defaults. */
        @JvmStatic
        fun drawRectWithDefaults(surface: DrawingSurface, brush: ShaderBrush, topLeft: Long, size: Long, alpha: Float, style: StrokeStyle?, defaults: Int) {
            val origin = if (defaults and 2 != 0) 0L else topLeft
            val paint = surface.paint(0L, brush, if (defaults and 8 != 0) 1f else alpha, if (defaults and 16 != 0) null else style)
            surface.drawState.canvas().drawRect(surface.rect(origin, size), paint)
        }

        /** drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode) with defaults. */
        @JvmStatic
        fun drawLineColor(surface: DrawingSurface, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) {
            val paint = surface.paint(color, null, 1f, null)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = if (defaults and 8 != 0) 0f else strokeWidth
            paint.strokeCap = surface.cap(if (defaults and 16 != 0) 0 else cap)
            surface.drawState.canvas().drawLine(packedX(start), packedY(start), packedX(end), packedY(end), paint)
        }
    }
}
