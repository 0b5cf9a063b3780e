/*
 * Library internals that were mixed into WeatherUtils.kt (R8 merged them into its companion),
 * moved here unchanged and kept out of the build: okio's Options trie (buildOptions, writeTrie),
 * compose-ui text style defaults and paragraph factory, Modifier.composed factories, rectangle
 * conversions, an AndroidView host, a lazy-list scroll animation,
 * a joinTo step, Room's migration path search, okhttp's Protocol lookup, two material icons and
 * their caches, a view-tag holder, a Bundle list reader, a byte search, a layout-node check and a
 * colour alpha helper. WeatherUtils.kt keeps the app's forecast helpers. Each of these would only
 * compile over large made-up copies of those libraries' internals. They go back into the
 * companion group by group as their names compile.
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
        /**
         * Fills every unspecified attribute of the style with its default value.
         */
        @JvmStatic
        public fun resolveTextStyleDefaults(style: TextStyleSpec, direction: Direction): TextStyleSpec? {
            // Each span attribute keeps its own value unless it is the unspecified marker (the
            // sentinel object, null, or a packed value with zero flag bits), in which case the
            // default is used.
            val span = style.spanStyle
            val foreground = span.foreground
            val resolvedForeground = if (foreground == UnspecifiedForeground.INSTANCE) SpanStyleDefaults.defaultForeground else foreground
            val fontSize = span.fontSize
            // A packed size whose bits under 0xff00000000 are all zero counts as unspecified. The
            // same test is used for letterSpacing and lineHeight.
            val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) SpanStyleDefaults.defaultFontSize else fontSize
            val fontWeight = span.fontWeight
            val resolvedWeight = if (fontWeight == null) FontWeightSpec.normal else fontWeight
            val fontSlant = span.fontSlant
            // A missing slant resolves to 0, and so does one whose italic flag is false.
            val italic = if (fontSlant != null) (if (fontSlant.italic) 1 else 0) else 0
            val resolvedSlant = FontSlant(italic)
            val synthesis = span.fontSynthesis
            val synthesisValue = if (synthesis != null) synthesis.value else '\uffff'
            val resolvedSynthesis = FontSynthesisMode(synthesisValue)
            val fontFamily = span.fontFamily
            val resolvedFamily = if (fontFamily == null) FontFamilySpec.defaultFamily else fontFamily
            val featureSettings = span.fontFeatureSettings
            val resolvedSettings = if (featureSettings == null) "" else featureSettings
            val letterSpacing = span.letterSpacing
            val resolvedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) SpanStyleDefaults.defaultLetterSpacing else letterSpacing
            val baselineShift = span.baselineShift
            val shift = if (baselineShift != null) baselineShift.multiplier else 0.0f
            val resolvedShift = BaselineOffset(shift)
            val transform = span.geometricTransform
            val resolvedTransform = if (transform == null) GeometricTransform.identity else transform
            var localeList = span.localeList
            if (localeList == null) {
                // A missing locale list is replaced by the platform's current locales at the time
                // of the call.
                localeList = PlatformLocales.delegate.currentLocales()
            }
            val background = span.background
            // Only the exact value 16 is replaced by the default background. Every other packed
            // value passes through.
            val resolvedBackground = if (background == 16L) SpanStyleDefaults.defaultBackground else background
            val decoration = span.textDecoration
            val resolvedDecoration = if (decoration == null) Decoration.none else decoration
            val shadow = span.shadow
            val resolvedShadow = if (shadow == null) ShadowSpec.none else shadow
            // Neither platformSpan nor lineHeightStyle has a default; both are passed through as
            // they are, including null.
            val platformSpan = span.platformStyle
            val drawStyle = span.drawStyle
            val resolvedDrawStyle = if (drawStyle == null) FillStyle.INSTANCE else drawStyle
            val resolvedSpan = SpanStyleSpec(
                resolvedForeground, resolvedFontSize, resolvedWeight, resolvedSlant, resolvedSynthesis,
                resolvedFamily, resolvedSettings, resolvedLetterSpacing, resolvedShift, resolvedTransform,
                localeList, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle
            )

            val paragraph = style.paragraphStyle
            var textAlign = paragraph.textAlign
            // resolvedDirection starts at 5. Only the textDirection == 3 case with direction
            // ordinal 1 leaves it there.
            var resolvedDirection = 5
            if (textAlign == Int.MIN_VALUE) {
                textAlign = 5
            }
            val textDirection = paragraph.textDirection
            // Direction 3 resolves against the layout direction: ordinal 0 gives 4 and ordinal 1
            // keeps 5.
            if (textDirection == 3) {
                val ordinal = direction.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Exceptions.noWhenBranchMatched()
                        return null
                    }
                } else {
                    resolvedDirection = 4
                }
            } else if (textDirection == Int.MIN_VALUE) {
                val ordinal = direction.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Exceptions.noWhenBranchMatched()
                        return null
                    }
                    resolvedDirection = 2
                } else {
                    resolvedDirection = 1
                }
            } else {
                // Any other explicit direction is copied unchanged.
                resolvedDirection = textDirection
            }
            val lineHeight = paragraph.lineHeight
            val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) ParagraphStyleDefaults.defaultLineHeight else lineHeight
            val indent = paragraph.textIndent
            val resolvedIndent = if (indent == null) TextIndentSpec.none else indent
            val platformParagraph = paragraph.platformStyle
            val lineHeightStyle = paragraph.lineHeightStyle
            val lineBreak = paragraph.lineBreak
            val resolvedLineBreak = if (lineBreak == 0) LineBreakDefaults.defaultLineBreak else lineBreak
            val hyphens = paragraph.hyphens
            // Unset hyphens (Int.MIN_VALUE) become 1. Unset lineBreak, which is 0, takes
            // LineBreakDefaults.
            val resolvedHyphens = if (hyphens == Int.MIN_VALUE) 1 else hyphens
            val motion = paragraph.textMotion
            val resolvedMotion = if (motion == null) TextMotionSpec.staticMotion else motion
            val resolvedParagraph = ParagraphStyleSpec(
                textAlign, resolvedDirection, resolvedLineHeight, resolvedIndent, platformParagraph,
                lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion
            )
            // The outer platformStyle is carried over as it is.
            return TextStyleSpec(resolvedSpan, resolvedParagraph, style.platformStyle)
        }

        @JvmStatic
        public fun createParagraph(
            text: String,
            style: TextStyleSpec,
            constraints: Long,
            density: DensityScale,
            fontResolver: FontResolver,
            maxLines: Int,
            flags: Int,
        ): TextParagraph {
            // The paragraph is measured with empty span and placeholder lists, and 1 is passed
            // between maxLines and constraints. The flags argument is not used.
            return TextParagraph(ParagraphMeasure(text, style, emptyList(), emptyList(), fontResolver, density), maxLines, 1, constraints)
        }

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
