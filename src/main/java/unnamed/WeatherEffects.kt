/*
 * The scene's shared draw helpers, called from WeatherDrawer: slanted rain streaks and wind gusts
 * over a DrawingSurface, and the clock read. Both effects place their pieces by fixed integer
 * products (no randomness) and move them by phase, a value that runs 0..1 and then starts over;
 * every piece moves a whole number of canvas heights or widths per cycle, so the loop has no jump.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.sin

object WeatherEffects {
    /** Pale blue drops and gusts: they show on the light day and the dark night backgrounds. */
    private const val RAIN_COLOR = 0xFF8DB4DAL
    private const val WIND_COLOR = 0xFF97B3CDL

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The scene's time in seconds. */
    @JvmStatic
    fun readTime(clock: AnimatedValue): Float = (clock.state.value as Number).toFloat()

    /**
     * Rain: more, longer and stronger drops as level rises. Wind slants the drops (they also drift
     * sideways as they fall); heavy makes them longer and thicker; alphaScale dims the whole layer.
     */
    @JvmStatic
    fun drawRain(surface: DrawingSurface, width: Float, height: Float, phase: Float, level: Float, windy: Boolean, heavy: Boolean, alphaScale: Float) {
        val count = (if (heavy) 40 else 28) + (60 * level).toInt()
        val slant = if (windy) 0.42f else 0.1f
        val thickness = if (heavy) 1.4f else 1f
        for (drop in 0 until count) {
            // Three depth layers: nearer drops fall faster, are longer, thicker and brighter.
            val layer = drop % 3
            val startX = drop * 37 % 100 / 100f
            val startY = drop * 53 % 100 / 100f
            val y = ((startY + phase * (6 + 2 * layer)) % 1f * 1.1f - 0.05f) * height
            val x = (startX * width + slant * y) % width
            val length = height * (0.04f + 0.015f * layer) * (if (heavy) 1.5f else 1f) * (0.7f + 0.5f * level)
            val alpha = (0.3f + 0.14f * layer) * (0.55f + 0.45f * level) * alphaScale
            DrawingSurface.drawLineColor(surface, ColorValue.withAlpha(RAIN_COLOR, alpha), pack(x, y),
                pack(x + slant * length, y + length), (1f + 0.5f * layer) * thickness, 1, 480)
        }
    }

    /** Wind: gusts of three bent segments sweeping left to right; level adds gusts, length and opacity. */
    @JvmStatic
    fun drawWind(surface: DrawingSurface, width: Float, height: Float, phase: Float, level: Float) {
        val count = 4 + (8 * level).toInt()
        val length = width * (0.16f + 0.12f * level)
        for (gust in 0 until count) {
            // Every other gust is faster (two widths per cycle) and fainter.
            val lane = gust % 2
            val baseY = (0.22f + gust * 37 % 56 / 100f) * height
            val head = ((gust * 0.29f + phase * (1 + lane)) % 1f * 1.4f - 0.2f) * width
            val color = ColorValue.withAlpha(WIND_COLOR, (0.2f + 0.25f * level) * (1f - 0.3f * lane))
            var previous = pack(head - length, baseY + bend(0, gust, phase))
            for (segment in 1..3) {
                val next = pack(head - length + length * segment / 3f, baseY + bend(segment, gust, phase))
                DrawingSurface.drawLineColor(surface, color, previous, next, 1.6f + level, 1, 480)
                previous = next
            }
        }
    }

    private fun bend(segment: Int, gust: Int, phase: Float): Float =
        sin(segment * 2.1f + gust + phase * 2f * PI.toFloat()) * 5f
}
