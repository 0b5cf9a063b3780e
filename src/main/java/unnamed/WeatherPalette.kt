/*
 * The main screen's colours, chosen from the scene: a light palette by day and a dark one at
 * night. ThemeColors and ce3 are the same palette under the names other files use; the instance
 * handed around is always a ce3, so it passes every cast. ke3 and ie3 are the composition locals
 * that carry the palette and the texts.
 */
@file:Suppress("ClassName")

package unnamed

open class WeatherPalette(
    @JvmField val background: Long,
    @JvmField val border: Long,
    @JvmField val pillBackground: Long,
    @JvmField val accent: Long,
    @JvmField val textSecondary: Long,
    @JvmField val textPrimary: Long,
    @JvmField val cardBackground: Long,
    @JvmField val summaryBackground: Long,
) {
    /** Card background, border and heading text under their obfuscated names. */
    @JvmField val c: Long = cardBackground
    @JvmField val d: Long = border
    @JvmField val g: Long = textPrimary

    companion object {
        @JvmField
        val DAY: ce3 = ce3(0xFFDCEBF7, 0xFFB4CADB, 0xF2FFFFFF, 0xFF1F6FB2, 0xFF4C5E6E, 0xFF11212F, 0xFFF7FBFE, 0xFFE8F2FB)

        @JvmField
        val NIGHT: ce3 = ce3(0xFF0E1726, 0xFF2C3A50, 0xF21A2638, 0xFF7FB8F0, 0xFFA6B4C6, 0xFFF1F5FA, 0xFF172234, 0xFF1C2A40)

        @JvmStatic
        fun forScene(isNight: Boolean): ce3 = if (isNight) NIGHT else DAY
    }
}

open class ThemeColors(
    background: Long, border: Long, pillBackground: Long, accent: Long,
    textSecondary: Long, textPrimary: Long, cardBackground: Long, summaryBackground: Long,
) : WeatherPalette(background, border, pillBackground, accent, textSecondary, textPrimary, cardBackground, summaryBackground)

class ce3(
    background: Long, border: Long, pillBackground: Long, accent: Long,
    textSecondary: Long, textPrimary: Long, cardBackground: Long, summaryBackground: Long,
) : ThemeColors(background, border, pillBackground, accent, textSecondary, textPrimary, cardBackground, summaryBackground)

/** The palette's composition local. */
object ke3 {
    @JvmField val a = ze0 { WeatherPalette.DAY }
}

/** The texts' composition local. */
object ie3 {
    @JvmField val a = ze0 { TextProviders.of(NotificationChannelSpec.ENGLISH) }
}
