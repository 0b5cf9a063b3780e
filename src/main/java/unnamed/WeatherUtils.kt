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
import androidx.glance.GlanceLayouts
import androidx.glance.GlanceModifier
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

        /** Packs two floats into one long, [x] in the high and [y] in the low 32 bits. */
        @JvmStatic
        public fun packFloats(x: Float, y: Float): Long {
            // Masking y's bits keeps its sign from spreading into the high word. For example, x =
            // 1f and y = 2f give 0x3F80000040000000.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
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

        @JvmStatic
        public fun sameValue(first: Long, second: Long): Boolean {
            // Compares the two packed values exactly.
            return first == second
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

        // The helpers above under the names the notification code calls them.

        @JvmStatic
        public fun findClosestHourly(time: LocalDateTime, points: List<HourlyForecastPoint>): Int = hourlyValueAt(time, points)

        @JvmStatic
        public fun extractTimeToken(text: String): String = timeOfDay(text)

        @JvmStatic
        public fun buildDailyItem(locationName: String, bundle: WeatherBundle, strings: TextProvider): NotificationText? =
            buildDailySummary(locationName, bundle, strings)

        // The Glance helpers the widget layouts call; their library bodies (sizedBy, emptyLayout,
        // withBaseSizing) are still out of the build.
        @JvmStatic public fun fillMaxSize(modifier: fs0): GlanceModifier = (modifier as GlanceModifier).fillMaxSize()
        @JvmStatic public fun fillMax(modifier: fs0): GlanceModifier = fillMaxSize(modifier)
        @JvmStatic public fun applyDefaultModifier(modifier: fs0): GlanceModifier = fillMaxSize(modifier)
        @JvmStatic public fun fillMaxWidth(modifier: fs0): GlanceModifier = (modifier as GlanceModifier).fillMaxWidth()
        @JvmStatic public fun width(dp: Float): GlanceModifier = GlanceModifier.EMPTY.width(dp)
        @JvmStatic public fun alphaModifier(dp: Float): GlanceModifier = width(dp)
        @JvmStatic public fun spacer(modifier: fs0, composer: ComposerImpl, changed: Int) = GlanceLayouts.spacer(modifier, composer)
        @JvmStatic public fun composeRememberedAction(modifier: fs0, composer: ComposerImpl, changed: Int) = spacer(modifier, composer, changed)
    }
}
