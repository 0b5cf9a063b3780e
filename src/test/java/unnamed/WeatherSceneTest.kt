/*
 * Draws every WeatherCode scene into a 300 by 300 bitmap with Robolectric's native graphics and
 * compares the pixels with the palette background. For each code the scene is composed into a
 * FrameLayout, which is then measured and laid out at exactly 300 by 300 and drawn onto an ARGB
 * canvas. A scene passes when it both fills the background and draws enough of its own.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.ComposeRoot
import androidx.compose.runtime.ComposerImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeatherSceneTest {
    @Test
    fun everySceneDrawsOverThePaletteBackground() {
        for (code in WeatherCode.values()) {
            // Only these two codes use the night palette; every other code is drawn and compared
            // with the day one.
            val night = code == WeatherCode.CLEAR_NIGHT || code == WeatherCode.CLOUDY_RAINY_NIGHT
            val background = WeatherPalette.forScene(night).background.toInt()
            val host = FrameLayout(RuntimeEnvironment.getApplication())
            ComposeRoot(host) { composer, _ ->
                WeatherBackground.scene(code, night, 0.5f, true, androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                    WeatherPalette.forScene(night).background, null, composer as ComposerImpl, 24576)
            }.compose()
            val spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
            host.measure(spec, spec)
            host.layout(0, 0, 300, 300)
            val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
            host.draw(Canvas(bitmap))
            val pixels = IntArray(300 * 300).also { bitmap.getPixels(it, 0, 300, 0, 0, 300, 300) }
            // The top-left or bottom-left pixel must equal the background, which shows the scene
            // paints behind its drawing.
            assertTrue("$code fills the background", pixels[0] == background || pixels[300 * 299] == background)
            val drawn = pixels.count { it != background }
            // More than 400 of the 90,000 pixels must differ from the background, so a scene that
            // draws nothing on top fails.
            assertTrue("$code drew $drawn pixels", drawn > 400)
        }
    }
}
