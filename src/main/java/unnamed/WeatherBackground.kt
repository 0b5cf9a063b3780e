/*
 * The animated weather scene behind a page's header: a Canvas that fills the palette background
 * and draws one frame of WeatherDrawer. Each motion is an endless ramp read from the frame clock
 * when the frame is drawn, so every draw shows the current moment and nothing loops in between.
 */
package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object WeatherBackground {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun scene(effect: WeatherCode, isNight: Boolean, intensity: Float, variation: Boolean, modifier: Modifier?, background: Long,
              unused: Any?, composer: ComposerImpl, changed: Int) {
        // Seconds over 0..20π: every sine in the drawer makes whole turns in it, so the clock loops without a jump.
        val clock = AnimatedValue(0f, 20f * Math.PI.toFloat(), 62832)
        // Drift slides motes, clouds, fog and snow by 0.1 per second.
        val drift = AnimatedValue(0f, 100f, 1_000_000)
        // Rain fall, wind gusts and leaves: one cycle every 5 s.
        val wind = AnimatedValue(0f, 1f, 5000)
        // Lightning: one double flash every 6 s.
        val flash = AnimatedValue(0f, 1f, 6000)
        // The night rain scene shows bright drops while it rains and faint ones on a dry cloudy
        // night; the tap burst is at rest.
        val drawer = WeatherDrawer(false, effect, intensity, variation, ProgressAnimator(0f), clock, drift, wind, flash)
        CanvasLayout.canvas(composer, modifier) { canvas, width, height ->
            canvas.drawColor(background.toInt())
            drawer.invoke(DrawingSurface(canvas, width, height))
        }
    }
}
