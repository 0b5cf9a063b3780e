/*
 * The one library-and-app internal of WeatherUtils.kt's companion still kept out of the build,
 * moved here unchanged: embeddedView, the Compose AndroidView that would host the hero's Rive
 * view (factory WidgetBindingBlock kind 1). Nothing calls it. It needs an AndroidView in the
 * Compose stand-in's renderer (a view node ViewRenderer does not have) and the app's own update
 * lambda (ViewUpdater) and ViewMode, whose bodies and values are not in the tree.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import java.io.IOException
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import kotlin.math.roundToInt
import rs.ixvato.weather.domain.model.DailyForecastPoint
import rs.ixvato.weather.domain.model.HourlyForecastPoint
import rs.ixvato.weather.domain.model.WeatherBundle

object WeatherUtilsInternals {
        @JvmStatic
        public fun embeddedView(
            layoutId: Int,
            mode: ViewMode,
            enabled: Boolean,
            scale: Float,
            value: Int,
            modifier: UiModifier,
            host: ComposeHost,
            changed: Int,
        ) {
            val composer = host as ComposeSession
            composer.startRestartGroup(-1126976019)
            var dirty: Int
            // Each argument has its own two-bit slot in changed: 0x6, 0x30, 0x180, 0xc00, 0x6000
            // and 0x30000. The composer is asked about an argument only when the caller left its
            // slot at zero.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInt(layoutId)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(mode.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedFloat(scale)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(value)) 16384 else 8192)
            }
            val flags = if ((0x30000 and changed) == 0) dirty or (if (composer.changedObject(modifier)) 131072 else 65536) else dirty
            // 74898 is 0x12492, which has every "unchanged" bit set and bit 0 clear. Only that
            // exact pattern allows skipping.
            if (composer.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                // The three rememberedValue calls read consecutive slots in a fixed order, so
                // inserting or reordering a call would shift every later slot.
                var remembered = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                if (remembered === empty) {
                    // The holder is created once from the first value and then kept across
                    // recompositions, even when value changes.
                    remembered = intArrayOf(value)
                    composer.updateRememberedValue(remembered)
                }
                val valueHolder = remembered as IntArray
                // (flags and 0xe) == 4 means layoutId changed, which rebuilds the factory.
                val layoutChanged = (flags and 0xe) == 4
                var factory = composer.rememberedValue()
                if (layoutChanged || factory === empty) {
                    factory = ViewFactory(layoutId, 1.toByte())
                    composer.updateRememberedValue(factory)
                }
                val viewFactory = factory as ValueMapper
                // The updater is rebuilt when mode, enabled, scale or value changed, or when the
                // holder instance changed.
                val invalid = ((flags and 0x70) == 32) or ((flags and 0x380) == 256) or
                    ((flags and 0x1c00) == 2048) or ((0xe000 and flags) == 16384) or
                    composer.changedInstance(valueHolder)
                var update = composer.rememberedValue()
                if (invalid || update === empty) {
                    val updater = ViewUpdater(mode, enabled, scale, value, valueHolder)
                    composer.updateRememberedValue(updater)
                    update = updater
                }
                // (flags shr 12) and 0x70 moves the modifier's change bits from 0x30000 down to
                // 0x30.
                androidx.compose.ui.viewinterop.a.b(viewFactory, modifier, update as ValueMapper, composer, (flags shr 12) and 0x70, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ViewRestarter(layoutId, mode, enabled, scale, value, modifier, changed)
            }
        }
}
