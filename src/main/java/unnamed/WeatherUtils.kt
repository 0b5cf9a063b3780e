/*
 * Gathers static helpers. The largest group matches byte strings: buildOptions sorts and prunes
 * the options, and writeTrie encodes them recursively as a flat int trie. Other helpers parse
 * forecast times and look up hourly values, fill text-style defaults, and convert between
 * rectangle types and between signed and unsigned numbers. The composable functions track argument
 * changes through dirty bit masks and restart scopes, and a suspend loop animates scrolling to an
 * index. The rest search database migration paths and build vector icons. The only shared state is
 * the three nullable icon fields in the companion, which are filled on first use and reused
 * afterwards.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.ComposerImpl
import androidx.glance.GlanceModifier
import androidx.glance.GlanceModifier as ModifierChain
import unnamed.TextStyleValue as TextStyleSpec
import unnamed.ToggleCallback as ActionCallback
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

/**
 * Subclasses inherit a final toString and hashCode that depend on variant instead of on instance
 * state.
 */
public abstract class WeatherUtils {
    /**
     * Always 15 here, because it is a val with a fixed initializer, so toString and hashCode
     * always take their first branch.
     */
    @JvmField
    public val variant: Byte = 15

    /**
     * Hashes the display-name string, so every instance of the same class gets the same hash code.
     */
    final override fun hashCode(): Int {
        return when (variant.toInt()) {
            15 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Returns the class display name from ClassRefs rather than the default class-and-identity
     * text.
     */
    final override fun toString(): String {
        return when (variant.toInt()) {
            15 -> ClassRefs.of(javaClass).displayName()
            else -> super.toString()
        }
    }

    public companion object {
        /**
         * Filled by keyboardArrowDownIcon on its first call and returned unchanged after that.
         */
        @JvmField
        public var keyboardArrowDownCache: IconImage? = null

        /**
         * Filled by locationOnIcon on its first call and returned unchanged after that.
         */
        @JvmField
        public var locationOnCache: IconImage? = null

        @JvmField
        public var spareIconCache: IconImage? = null

        /**
         * Builds a selection set for the given byte strings, encoded as a prefix trie.
         */
        @JvmStatic
        public fun buildOptions(vararg byteStrings: ByteSequence): OptionSet? {
            // With no options, the trie is the two ints 0 and -1, which is a select node with zero
            // choices and no option at the root prefix.
            val length = byteStrings.size
            var i = 0
            if (length == 0) {
                return OptionSet(arrayOf<ByteSequence>(), intArrayOf(0, -1))
            }

            // Sorting a copy leaves the caller's array in its original order, and the OptionSet
            // keeps that original order.
            val list = ArrayList<ByteSequence>(ArrayBackedCollection(byteStrings, false))
            if (list.size > 1) {
                Collections.sort(list)
            }
            val size = list.size
            // indexes[k] maps the k-th sorted option back to its position in the original argument
            // list, with -1 as the filler.
            val indexes = ArrayList<Int>(size)
            for (k in 0 until size) {
                indexes.add(-1)
            }
            var position = 0
            for (byteString in byteStrings) {
                // The binary search needs the sorted list. It finds each original option and
                // records where it was passed.
                indexes[ListSearch.binarySearch(list, byteString)] = position
                position++
            }

            // After sorting, an empty string would come first, so checking only element 0 is
            // enough to reject empty options.
            if (list[0].byteCount() > 0) {
                var next: Int
                var current = 0
                while (current < list.size) {
                    val prefix = list[current]
                    var end = current + 1
                    next = end
                    while (end < list.size) {
                        val candidate = list[end]
                        // The inner loop walks the consecutive sorted entries that begin with
                        // prefix and stops at the first entry that does not.
                        if (!candidate.matchesPrefix(prefix.byteCount(), prefix)) {
                            break
                        }
                        if (candidate.byteCount() == prefix.byteCount()) {
                            Exceptions.illegalArgument("duplicate option: ", candidate)
                            return null
                        }
                        // A longer option that was listed later can never be selected; drop it.
                        if (indexes[end] > indexes[current]) {
                            list.removeAt(end)
                            indexes.removeAt(end)
                            // No increment is needed: after the removal, the next candidate has
                            // moved into slot end.
                            continue
                        }
                        end++
                    }
                    // next was fixed before any removal, so the scan resumes one past the current
                    // prefix.
                    current = next
                }
                val trieBuffer = DataBuffer()
                writeTrie(0L, trieBuffer, 0, list, 0, list.size, indexes)
                // DataBuffer size counts bytes and every trie word is a 4-byte int, so the
                // division gives the number of entries.
                val trieSize = (trieBuffer.size / 4L).toInt()
                val trie = IntArray(trieSize)
                while (i < trieSize) {
                    trie[i] = trieBuffer.readInt()
                    i++
                }
                return OptionSet(Arrays.copyOf(byteStrings, byteStrings.size), trie)
            }
            Errors.illegalArgument("the empty byte string is not a supported option")
            return null
        }

        /**
         * Parses the first 16 characters ("yyyy-MM-ddTHH:mm") of the given text, or returns null.
         */
        @JvmStatic
        public fun parseDateTime(text: String): LocalDateTime? {
            // Text shorter than 16 characters cannot hold a full date plus hour and minute. Longer
            // text is cut to 16, so any seconds or zone suffix is ignored.
            if (text.length < 16) {
                return null
            }
            // A parse failure becomes null instead of an exception.
            return runCatching {
                LocalDateTime.parse(text.take(16), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            }.getOrNull()
        }

        /**
         * Returns the value of the hourly point at the same date and hour, falling back to the
         * point closest in time.
         */
        @JvmStatic
        public fun hourlyValueAt(time: LocalDateTime, points: List<HourlyForecastPoint>): Int {
            // An empty list gives 0.
            if (!points.isEmpty()) {
                // The first point on the same calendar date and hour wins, whatever its minutes.
                val exact = points.firstOrNull { point ->
                    val pointTime = parseDateTime(point.time)
                    pointTime != null && pointTime.toLocalDate() == time.toLocalDate() &&
                        pointTime.hour == time.hour
                }
                if (exact != null) {
                    return exact.value
                }
                // Unparseable times rank as Long.MAX_VALUE, so they lose to any parseable point.
                // If every time fails to parse, minByOrNull returns the first point.
                val closest = points.minByOrNull { point ->
                    val pointTime = parseDateTime(point.time)
                    if (pointTime == null) Long.MAX_VALUE else Math.abs(Duration.between(time, pointTime).toMinutes())
                }
                if (closest != null) {
                    return closest.value
                }
                return 0
            }
            return 0
        }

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
        public fun composedVariantFive(modifier: UiModifier): UiModifier {
            // Same as composedVariantFour except for the byte passed to ModifierBlock.
            return ModifierFactory.composedWith(modifier, ModifierBlock(5.toByte()))
        }

        @JvmStatic
        public fun intBoundsToRect(bounds: IntBounds): Rect {
            return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        @JvmStatic
        public fun boundsToRect(bounds: Bounds): Rect {
            // toInt truncates toward zero, so 1.9 becomes 1 and -1.9 becomes -1. The Rect can lose
            // up to one pixel on each edge.
            return Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        }

        @JvmStatic
        public fun boundsToRectF(bounds: Bounds): RectF {
            // The edges are copied exactly, with no rounding.
            return RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        @JvmStatic
        public fun rectToBounds(rect: Rect): Bounds {
            // Every int edge converts exactly for magnitudes up to 2^24.
            return Bounds(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
        }

        @JvmStatic
        public fun rectFToBounds(rect: RectF): Bounds {
            return Bounds(rect.left, rect.top, rect.right, rect.bottom)
        }

        /** Interprets the bits of [value] as an unsigned 64-bit number. */
        @JvmStatic
        public fun ulongToDouble(value: Long): Double {
            // Splits the value so that each part is non-negative: the top 53 bits are scaled by
            // 2048 and the low 11 bits are added. For example, -1 gives (2^53-1)*2048 + 2047,
            // about 1.8446744073709552E19.
            return (value ushr 11).toDouble() * 2048.0 + (value and 0x7ffL).toDouble()
        }

        /** Formats [value] as an unsigned 64-bit number in the given radix. */
        @JvmStatic
        public fun ulongToString(value: Long, radix: Int): String {
            // Non-negative values already read correctly as signed numbers.
            if (value >= 0L) {
                return value.toString(radix)
            }
            val radixLong = radix.toLong()
            // Halving with ushr first keeps the dividend positive. Doubling again gives a quotient
            // that is at most one too small.
            var quotient = ((value ushr 1) / radixLong) shl 1
            var remainder = value - quotient * radixLong
            // One correction step is enough. For example, for -1 in radix 10 the quotient starts
            // at 1844674407370955160 with remainder 15, becomes 1844674407370955161 with 5, and
            // the result is "18446744073709551615".
            if (remainder >= radixLong) {
                remainder -= radixLong
                quotient += 1L
            }
            return quotient.toString(radix) + remainder.toString(radix)
        }

        @JvmStatic
        public fun sizedBy(size: Float): ModifierChain {
            // Wraps size in a SizeValue and returns a SizingElement for it.
            return SizingElement(SizeValue(size))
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
        public fun toggleSection(checked: Boolean, callback: ActionCallback, host: ComposeHost, changed: Int) {
            val composer = host as ComposeSession
            composer.startRestartGroup(1818896922)
            // Each argument has a change bit: 4 or 2 for checked, and 32 or 16 for callback. The
            // caller's changed bits are merged in.
            val dirty = (if (composer.changedBoolean(checked)) 4 else 2) or changed or
                (if (composer.changedInstance(callback)) 32 else 16)
            // The body is skipped only when bits 2 and 16 (both unchanged) are set, bit 1 is
            // clear, and the composer reports that it can skip.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                UiHelpers.toggleContent(checked, callback, composer, dirty and 0x7e)
            }
            // A null scope means nothing read here can trigger recomposition. Otherwise
            // ToggleRestarter re-runs the function with the same arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToggleRestarter(checked, callback, changed)
            }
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

        @JvmStatic
        public fun emptyLayout(modifier: ModifierChain, host: ComposeHost, changed: Int) {
            val composer = host as ComposeSession
            composer.startRestartGroup(1380468206)
            // The content is skipped when the modifier is unchanged (bit 2 set), bit 1 is clear,
            // and the composer can skip.
            if ((((if (composer.changedObject(modifier)) 4 else 2) or changed) and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1849434622)
                var remembered = composer.rememberedValue()
                // The node factory is looked up once and then stored in the slot table.
                if (remembered === ComposerMarkers.EMPTY) {
                    remembered = LayoutNodeFactories.create
                    composer.updateRememberedValue(remembered)
                }
                val nodeFactory = remembered as FactoryFunction
                composer.endGroup(false)
                @Suppress("UNCHECKED_CAST")
                val function = nodeFactory as () -> Any?
                composer.startReplaceGroup(-1115894518)
                composer.startReplaceGroup(1886828752)
                // Node creation needs a UiApplier. Any other applier is reported and ends in an
                // exception.
                if (composer.applier !is UiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                // On first composition, a new node is built through the factory. On later
                // compositions the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(NodeFactoryAdapter(function, 0.toByte()))
                } else {
                    composer.useNode()
                }
                // Applies the modifier to the current node through the setter.
                CommonHelpers.setNodeValue(composer, NodeValueSetter(20.toByte()), modifier)
                // The first endGroup closes the node started above, and the next two close the two
                // replace groups, so starts and ends stay balanced.
                composer.endGroup(true)
                composer.endGroup(false)
                composer.endGroup(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierRestarter(modifier, changed, 20.toByte())
            }
        }

        /** Packs two floats into one long, [x] in the high and [y] in the low 32 bits. */
        @JvmStatic
        public fun packFloats(x: Float, y: Float): Long {
            // Masking y's bits keeps its sign from spreading into the high word. For example, x =
            // 1f and y = 2f give 0x3F80000040000000.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Scrolls towards [index] in bounded animated steps until the item becomes visible, then
         * animates the remaining distance and snaps to it.
         */
        @JvmStatic
        public suspend fun animateScrollToIndex(target: ScrollTarget, index: Int, scrollOffset: Int, density: DensityScale) {
            // The int index is compared as a float, so any negative index is rejected.
            if (!(index >= 0.0f)) {
                Checks.failArgument("Index should be non-negative")
            }
            try {
                // The 2500, 1500 and 50 distances are converted to pixels once. They cap each
                // step, set a bound handed to the step block, and set the smallest step.
                val maxStep = density.toPx(2500.0f)
                val boundDistance = density.toPx(1500.0f)
                val minStep = density.toPx(50.0f)
                val keepGoing = BoolHolder()
                keepGoing.value = true
                val animation = ValueHolder()
                animation.value = AnimStates.create(30, 0.0f, 0.0f)
                // If the item is already visible, no stepping happens. Throwing jumps straight to
                // the final phase inside the catch with the measured distance.
                if (isIndexVisible(target, index)) {
                    val distance = target.distanceTo(index)
                    throw TargetReachedException(distance, animation.value as AnimState)
                }
                val forward = index > target.firstVisibleIndex()
                val loops = IntHolder()
                loops.value = 1
                // Stops when keepGoing is cleared or the list or pager reports no items. Leaving
                // through either condition skips the final snap.
                while (keepGoing.value) {
                    val itemCount = when (target.kind) {
                        0 -> (target.state as ListStateHolder).layoutInfo().totalItemsCount
                        else -> (target.state as PagerStateHolder).pageCount()
                    }
                    // target.kind 0 reads the item count from a list; any other kind reads the
                    // page count from a pager.
                    if (itemCount <= 0) {
                        break
                    }
                    val distance = target.distanceTo(index)
                    var step: Float
                    // Near the target the step is the exact distance, but never less than minStep.
                    // Farther away it is ±maxStep. For example, a distance of 30px with minStep
                    // 40px gives a 40px step.
                    if (Math.abs(distance) < maxStep) {
                        step = Math.max(Math.abs(distance.toFloat()), minStep)
                        if (!forward) {
                            step = -step
                        }
                    } else if (forward) {
                        step = maxStep
                    } else {
                        step = -maxStep
                    }
                    // Each iteration restarts the shared animation state at 0 but keeps its
                    // velocity history. The holders are passed to ScrollStepBlock so iterations
                    // share state through them.
                    val state = AnimStates.copyOf(animation.value as AnimState, 0.0f, 0.0f, 30)
                    animation.value = state
                    val previous = FloatHolder()
                    val sequential = (animation.value as AnimState).velocity != 0.0f
                    val block = ScrollStepBlock(target, index, step, previous, keepGoing, forward, boundDistance, loops, scrollOffset, animation)
                    UiHelpers.animateStateTo(state, step, sequentialAnimation = sequential, block = block)
                    loops.value++
                }
            } catch (e: TargetReachedException) {
                // Final phase: animates across the remaining offset reported by the exception,
                // then snaps exactly to index.
                val state = AnimStates.copyOf(e.previousAnimation, 0.0f, 0.0f, 30)
                val offset = e.targetOffset
                val previous = FloatHolder()
                val sequential = state.velocity != 0.0f
                val block = FinalScrollBlock(offset, previous, target, 1.toByte())
                UiHelpers.animateStateTo(state, offset, sequentialAnimation = sequential, block = block)
                target.snapTo(index)
            }
        }

        @JvmStatic
        public fun isPastTarget(forward: Boolean, target: ScrollTarget, index: Int): Boolean {
            // Going forward, the target counts as not passed while the first visible item is
            // before index, or at index with offset at most 0. Backward mirrors this. For example,
            // forward with index 10 and first visible 12 returns true.
            if (if (forward) {
                    target.firstVisibleIndex() <= index &&
                        (target.firstVisibleIndex() != index || target.firstVisibleOffset() <= 0)
                } else {
                    target.firstVisibleIndex() >= index &&
                        (target.firstVisibleIndex() != index || target.firstVisibleOffset() >= 0)
                }
            ) {
                return false
            }
            return true
        }

        @JvmStatic
        @Throws(IOException::class)
        public fun appendElement(builder: StringBuilder, element: Any?, transform: ValueMapper?) {
            // A transform takes precedence over every other case, and its result must be a
            // CharSequence or null.
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
                return
            }
            // CharSequence and null are appended directly. A Char goes through the char overload.
            // Anything else uses toString.
            if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                builder.append(element)
                return
            }
            builder.append(element.toString())
        }

        /** Builds the title and text of the daily summary from the first daily forecast. */
        @JvmStatic
        public fun buildDailySummary(locationName: String, bundle: WeatherBundle, strings: WeatherStrings): NotificationText? {
            // Without any daily point there is nothing to summarize, so the result is null.
            val point: DailyForecastPoint = bundle.daily.firstOrNull() ?: return null
            // roundToInt rounds half up, so 21.5 gives 22 and -0.5 gives 0.
            val high = point.temperatureMax.roundToInt()
            val low = point.temperatureMin.roundToInt()
            val day = strings.formatDay(point.date, false, false)
            // An out-of-range chance such as 120 is clamped to 100.
            val chance = point.precipitationChance.coerceIn(0, 100)
            val condition = strings.conditionLabel(
                bundle.current.weatherCode, WeatherCodeMapper.appearanceFor(bundle.current, point).isNight, false
            )
            val title = strings.summaryTitle(high, low, locationName)
            val text = strings.summaryText(chance, day, condition)
            return NotificationText(title, text)
        }

        /**
         * Writes one trie node for the byte strings in [fromIndex, toIndex) to [buffer]; child
         * nodes are written recursively after it.
         */
        @JvmStatic
        public fun writeTrie(
            nodeOffset: Long,
            buffer: DataBuffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteSequence>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>,
        ) {
            // Node layout in ints: a header of [choice count or -prefix length, option index or
            // -1], then bytes, then one entry per branch. Each entry is an option index (≥ 0) or
            // the negated absolute position of a child node.
            var from = fromIndex
            if (from < toIndex) {
                for (k in from until toIndex) {
                    // Every string in the range must be at least byteStringOffset long, otherwise
                    // the call fails.
                    if (byteStrings[k].byteCount() < byteStringOffset) {
                        Errors.illegalArgument("Failed requirement.")
                        return
                    }
                }
                var first = byteStrings[from]
                val last = byteStrings[toIndex - 1]
                val prefixIndex: Int
                // The first element ending here means the prefix itself is an option.
                if (byteStringOffset == first.byteCount()) {
                    prefixIndex = indexes[from]
                    // The options are sorted, so the string that ends exactly at the offset is
                    // first and is the only one. It is recorded as the prefix option and skipped.
                    from++
                    first = byteStrings[from]
                } else {
                    prefixIndex = -1
                }

                // Sorted order means that when the first and last byte at this offset are equal,
                // all bytes in the range are equal, which calls for a scan node.
                if (first.byteAt(byteStringOffset) != last.byteAt(byteStringOffset)) {
                    // Select node: one choice per distinct byte at this offset.
                    var selectChoiceCount = 1
                    for (k in from + 1 until toIndex) {
                        if (byteStrings[k - 1].byteAt(byteStringOffset) != byteStrings[k].byteAt(byteStringOffset)) {
                            selectChoiceCount++
                        }
                    }
                    // Children are placed right after this node: its 2 header ints plus count
                    // bytes plus count branch entries. For example, a root with 3 choices puts its
                    // first child at int 8.
                    val childNodesOffset = buffer.size / 4L + nodeOffset + 2L + (selectChoiceCount shl 1)
                    buffer.writeInt(selectChoiceCount)
                    buffer.writeInt(prefixIndex)
                    for (k in from until toIndex) {
                        val rangeByte = byteStrings[k].byteAt(byteStringOffset)
                        if (k == from || rangeByte != byteStrings[k - 1].byteAt(byteStringOffset)) {
                            buffer.writeInt(rangeByte.toInt() and 0xff)
                        }
                    }
                    val childNodes = DataBuffer()
                    var rangeStart = from
                    while (rangeStart < toIndex) {
                        val rangeByte = byteStrings[rangeStart].byteAt(byteStringOffset)
                        var rangeEnd = rangeStart + 1
                        val next = rangeEnd
                        while (true) {
                            if (rangeEnd >= toIndex) {
                                rangeEnd = toIndex
                                break
                            }
                            if (rangeByte != byteStrings[rangeEnd].byteAt(byteStringOffset)) {
                                break
                            }
                            rangeEnd++
                        }
                        // A range of one string that ends right after this byte needs no child
                        // node, so its option index is written inline.
                        if (next == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].byteCount()) {
                            buffer.writeInt(indexes[rangeStart])
                        } else {
                            // Child offsets are negated so readers can tell them apart from
                            // non-negative option indexes.
                            buffer.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                            writeTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                        }
                        rangeStart = rangeEnd
                    }
                    // Children are appended after this node's entries, which is where
                    // childNodesOffset assumed they would be.
                    buffer.writeAll(childNodes)
                    return
                }

                // Scan node: all byte strings share a prefix starting at this offset.
                val min = Math.min(first.byteCount(), last.byteCount())
                var prefixLength = 0
                var k = byteStringOffset
                while (k < min && first.byteAt(k) == last.byteAt(k)) {
                    prefixLength++
                    k++
                }
                // Children follow the 2 header ints, the prefixLength bytes and the single branch
                // entry.
                val childNodesOffset = buffer.size / 4L + nodeOffset + 2L + prefixLength + 1L
                // The prefix length is stored negated in the first header int, which marks the
                // node as a scan node and tells it apart from a select node.
                buffer.writeInt(-prefixLength)
                buffer.writeInt(prefixIndex)
                val prefixEnd = byteStringOffset + prefixLength
                for (position in byteStringOffset until prefixEnd) {
                    buffer.writeInt(first.byteAt(position).toInt() and 0xff)
                }
                // A lone remaining string must end exactly at the prefix; if it does not, the
                // state check fails.
                if (from + 1 == toIndex) {
                    if (prefixEnd == byteStrings[from].byteCount()) {
                        buffer.writeInt(indexes[from])
                        return
                    }
                    Errors.illegalState("Check failed.")
                    return
                }
                val childNodes = DataBuffer()
                buffer.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                writeTrie(childNodesOffset, childNodes, prefixEnd, byteStrings, from, toIndex, indexes)
                buffer.writeAll(childNodes)
                return
            }
            Errors.illegalArgument("Failed requirement.")
        }

        @JvmStatic
        public fun sameValue(first: Long, second: Long): Boolean {
            // Compares the two packed values exactly.
            return first == second
        }

        @JvmStatic
        public fun withBaseSizingAndWrapping(modifier: ModifierChain): ModifierChain {
            // Applies the sizing element first and then the wrapping element, both using
            // SizeDefaults.base.
            return withBaseSizing(modifier).then(WrappingElement(SizeDefaults.base))
        }

        @JvmStatic
        public fun withBaseSizing(modifier: ModifierChain): ModifierChain {
            return modifier.then(SizingElement(SizeDefaults.base))
        }

        /**
         * Finds the chain of migrations leading from [start] to [end], or null if there is none.
         */
        @JvmStatic
        public fun findMigrationPath(registry: MigrationRegistry, start: Int, end: Int): List<Any>? {
            val migrations = registry.migrations
            // Equal versions need no migrations and give an empty list, not null.
            if (start == end) {
                return emptyList()
            }
            // For an upgrade, keys are scanned from largest to smallest so that each hop goes as
            // far as possible toward end. A downgrade scans smallest first for the same reason.
            val upgrade = end > start
            val result = ArrayList<Any>()
            var current = start
            var found: Boolean
            do {
                val candidates: EntryPair?
                if (upgrade) {
                    if (current >= end) {
                        return result
                    }
                    @Suppress("UNCHECKED_CAST")
                    val map = migrations.get(current) as TreeMap<Int, Any>?
                    candidates = if (map != null) EntryPair(map, map.descendingKeySet()) else null
                } else {
                    if (current <= end) {
                        return result
                    }
                    @Suppress("UNCHECKED_CAST")
                    val map = migrations.get(current) as TreeMap<Int, Any>?
                    candidates = if (map != null) EntryPair(map, map.keys) else null
                }
                // A version with no outgoing migrations ends the search with null.
                if (candidates == null) {
                    return null
                }
                val targets = candidates.first as Map<*, *>
                val iterator = (candidates.second as Iterable<*>).iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        found = false
                        break
                    }
                    val version = (iterator.next() as Number).toInt()
                    // For an upgrade, accepts current < version ≤ end. For a downgrade, accepts
                    // end ≤ version < current. For example, 1 to 4 with migrations from 1 to {2,
                    // 3} and from 3 to {4} gives [1→3, 3→4].
                    if (if (upgrade) current + 1 > version || version > end else end > version || version >= current) {
                        continue
                    }
                    val migration = targets.get(version)!!
                    result.add(migration)
                    found = true
                    current = version
                    break
                }
            } while (found)
            return null
        }

        /** Returns "HH:mm" following the 'T' of an ISO date-time, else the last five characters. */
        @JvmStatic
        public fun timeOfDay(text: String): String {
            // Text with a 'T' followed by at least five characters gives those five, so
            // "…T09:30:00" gives "09:30". Otherwise the last five characters are returned, or the
            // whole text if it is shorter.
            var separator = text.indexOf('T')
            if (separator >= 0) {
                val end = separator + 6
                if (text.length >= end) {
                    separator++
                    return text.substring(separator, end)
                }
            }
            return text.takeLast(5)
        }

        @JvmStatic
        public fun protocolFromString(protocol: String): HttpProtocol? {
            // Matching is exact and case-sensitive; unknown names are reported as an IOException
            // through Errors.ioFailure.
            if (protocol == "http/1.0") {
                return HttpProtocol.HTTP_1_0
            }
            if (protocol == "http/1.1") {
                return HttpProtocol.HTTP_1_1
            }
            if (protocol == "h2_prior_knowledge") {
                return HttpProtocol.H2_PRIOR_KNOWLEDGE
            }
            if (protocol == "h2") {
                return HttpProtocol.HTTP_2
            }
            if (protocol == "spdy/3.1") {
                return HttpProtocol.SPDY_3
            }
            if (protocol == "quic") {
                return HttpProtocol.QUIC
            }
            Errors.ioFailure("Unexpected protocol: " + protocol)
            return null
        }

        @JvmStatic
        public fun keyboardArrowDownIcon(): IconImage {
            // The first call builds the icon and stores it in keyboardArrowDownCache, and later
            // calls return that same instance.
            val cached = keyboardArrowDownCache
            if (cached != null) {
                return cached
            }
            // A 24 by 24 rounded arrow, drawn as a single closed path filled with solid black.
            val builder = IconBuilder("Rounded.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorValues.BLACK)
            val path = PathCommands(1.toByte())
            path.moveTo(8.12f, 9.29f)
            path.lineTo(12.0f, 13.17f)
            path.lineToRelative(3.88f, -3.88f)
            path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
            path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
            path.lineToRelative(-4.59f, 4.59f)
            path.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
            path.lineTo(6.7f, 10.7f)
            path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
            path.curveToRelative(0.39f, -0.38f, 1.03f, -0.39f, 1.42f, 0.0f)
            path.close()
            IconBuilder.addFilledPath(builder, path.nodes, fill)
            val icon = builder.build()
            keyboardArrowDownCache = icon
            return icon
        }

        @JvmStatic
        public fun locationOnIcon(): IconImage {
            // Cached in locationOnCache in the same way as keyboardArrowDownIcon.
            val cached = locationOnCache
            if (cached != null) {
                return cached
            }
            val builder = IconBuilder("Rounded.LocationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorValues.BLACK)
            val path = PathCommands(1.toByte())
            path.moveTo(12.0f, 2.0f)
            path.curveToRelative(-4.2f, 0.0f, -8.0f, 3.22f, -8.0f, 8.2f)
            path.curveToRelative(0.0f, 3.18f, 2.45f, 6.92f, 7.34f, 11.23f)
            path.curveToRelative(0.38f, 0.33f, 0.95f, 0.33f, 1.33f, 0.0f)
            path.curveTo(17.55f, 17.12f, 20.0f, 13.38f, 20.0f, 10.2f)
            path.curveTo(20.0f, 5.22f, 16.2f, 2.0f, 12.0f, 2.0f)
            path.close()
            // A second closed subpath draws the inner circle of the pin.
            path.moveTo(12.0f, 12.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.curveTo(14.0f, 11.1f, 13.1f, 12.0f, 12.0f, 12.0f)
            path.close()
            IconBuilder.addFilledPath(builder, path.nodes, fill)
            val icon = builder.build()
            locationOnCache = icon
            return icon
        }

        /** Returns the state stored in the view's tag, creating and storing it on first use. */
        @JvmStatic
        public fun tagStateOf(view: View): ViewTagState {
            // The same tag id is used for reading and writing, so one ViewTagState stays attached
            // to each view.
            var tag = view.getTag(2131165871) as ViewTagState?
            if (tag == null) {
                tag = ViewTagState()
                view.setTag(2131165871, tag)
            }
            return tag
        }

        @JvmStatic
        public fun requireParcelableList(key: String, bundle: Bundle): ArrayList<*> {
            val type = ClassRefs.of(Bundle::class.java).jvmClass
            val list: ArrayList<*>?
            if (Build.VERSION.SDK_INT >= 34) {
                list = BundleApi34.getParcelableList(bundle, key, type)
            } else {
                list = bundle.getParcelableArrayList<Parcelable>(key)
            }
            // A missing key is reported through missingKey and ends in an exception, so the return
            // value is never null.
            if (list == null) {
                CommonHelpers.missingKey(key)
                throw NullPointerException()
            }
            return list
        }

        @JvmStatic
        public fun indexOfByte(slice: ByteSlice, value: Byte, fromIndex: Int, toIndex: Int): Int {
            var i = fromIndex
            // fromIndex must lie in [0, size) and toIndex in [fromIndex, size]. The returned index
            // is relative to the slice start, not to the backing array.
            if (i >= 0 && i < slice.size()) {
                if (i <= toIndex && toIndex <= slice.size()) {
                    val offset = slice.offset
                    val bytes = slice.bytes
                    while (i < toIndex) {
                        if (bytes[offset + i] == value) {
                            return i
                        }
                        i++
                    }
                    return -1
                }
                Errors.indexOutOfBounds(toIndex.toString())
                return 0
            }
            Errors.indexOutOfBounds(i.toString())
            return 0
        }

        @JvmStatic
        public fun isIndexVisible(target: ScrollTarget, index: Int): Boolean {
            val first = target.firstVisibleIndex()
            // Both ends are inclusive, so an index equal to the last visible index counts as
            // visible.
            return index <= target.lastVisibleIndex() && first <= index
        }

        @JvmStatic
        public fun isMigrationRequired(config: DatabaseConfig, fromVersion: Int, toVersion: Int): Boolean {
            // A downgrade with destructive migration allowed never requires a migration. Otherwise
            // one is required when requireMigration is set and fromVersion is not in the exempt
            // set.
            if (fromVersion <= toVersion || !config.allowDestructiveMigrationOnDowngrade) {
                val notRequiredFrom = config.migrationNotRequiredFrom
                if (config.requireMigration && !notRequiredFrom.contains(fromVersion)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        public fun isAnchorRoot(element: LayoutElement): Boolean {
            // True when the element has an anchor and either its parent has no anchor or its
            // layout state is active.
            if (element.anchor != null) {
                val parent = element.parent()
                if ((if (parent != null) parent.anchor else null) == null || element.layoutState.isActive) {
                    return true
                }
            }
            return false
        }

        /** Multiplies the alpha of [color] by [factor] when the factor is below one. */
        @JvmStatic
        public fun withAlphaFactor(color: Long, factor: Float): Long {
            // A NaN factor or a factor of 1 or more returns the color unchanged. For example, a
            // factor of 0.5 halves the current alpha.
            return if (!factor.isNaN() && !(factor >= 1.0f)) ColorValues.withAlpha(color, ColorValues.alpha(color) * factor) else color
        }

        @JvmStatic
        public fun composedVariantFour(modifier: UiModifier): UiModifier {
            // Same as composedVariantFive except for the byte passed to ModifierBlock.
            return ModifierFactory.composedWith(modifier, ModifierBlock(4.toByte()))
        }

        // The helpers above under the names the notification code calls them.

        @JvmStatic
        public fun findClosestHourly(time: LocalDateTime, points: List<HourlyForecastPoint>): Int = hourlyValueAt(time, points)

        @JvmStatic
        public fun extractTimeToken(text: String): String = timeOfDay(text)

        @JvmStatic
        public fun buildDailyItem(locationName: String, bundle: WeatherBundle, strings: TextProvider): NotificationText? =
            buildDailySummary(locationName, bundle, strings)

        // The Glance helpers under the names the widget layouts call them: fillMaxSize is
        // withBaseSizingAndWrapping, fillMaxWidth withBaseSizing, width sizedBy, spacer emptyLayout.
        @JvmStatic public fun fillMaxSize(modifier: Modifier): GlanceModifier = withBaseSizingAndWrapping(modifier as GlanceModifier)
        @JvmStatic public fun fillMax(modifier: Modifier): GlanceModifier = fillMaxSize(modifier)
        @JvmStatic public fun applyDefaultModifier(modifier: Modifier): GlanceModifier = fillMaxSize(modifier)
        @JvmStatic public fun fillMaxWidth(modifier: Modifier): GlanceModifier = withBaseSizing(modifier as GlanceModifier)
        @JvmStatic public fun width(dp: Float): GlanceModifier = sizedBy(dp)
        @JvmStatic public fun alphaModifier(dp: Float): GlanceModifier = width(dp)
        @JvmStatic public fun spacer(modifier: Modifier, composer: ComposerImpl, changed: Int) = emptyLayout(modifier as GlanceModifier, composer, changed)
        @JvmStatic public fun composeRememberedAction(modifier: Modifier, composer: ComposerImpl, changed: Int) = spacer(modifier, composer, changed)
    }
}
