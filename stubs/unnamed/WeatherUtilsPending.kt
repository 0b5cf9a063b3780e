/*
 * TEMPORARY, until WeatherUtils.kt enters the build (issue 9): the Glance helpers the widget layouts
 * call on WeatherUtils. They move into WeatherUtils.kt's companion then, joined to its sizedBy,
 * emptyLayout, withBaseSizing and withBaseSizingAndWrapping, and this file goes.
 */
package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.glance.GlanceLayouts
import androidx.glance.GlanceModifier

object WeatherUtils {
    @JvmStatic fun fillMaxSize(modifier: fs0): GlanceModifier = (modifier as GlanceModifier).fillMaxSize()
    @JvmStatic fun fillMax(modifier: fs0): GlanceModifier = fillMaxSize(modifier)
    @JvmStatic fun applyDefaultModifier(modifier: fs0): GlanceModifier = fillMaxSize(modifier)
    @JvmStatic fun fillMaxWidth(modifier: fs0): GlanceModifier = (modifier as GlanceModifier).fillMaxWidth()
    @JvmStatic fun width(dp: Float): GlanceModifier = GlanceModifier.EMPTY.width(dp)
    @JvmStatic fun alphaModifier(dp: Float): GlanceModifier = width(dp)
    @JvmStatic fun spacer(modifier: fs0, composer: ComposerImpl, changed: Int) = GlanceLayouts.spacer(modifier, composer)
    @JvmStatic fun composeRememberedAction(modifier: fs0, composer: ComposerImpl, changed: Int) = spacer(modifier, composer, changed)
}
