/*
 * The main screen's colours, chosen from the scene: a light palette by day and a dark one at
 * night. ThemeColors is the same palette under the names other files use, and so are the
 * widgets' WidgetContext, WidgetColors and WidgetPalette; the instance handed around is always a
 * WidgetPalette, so it passes every cast. LocalWeatherPalette and LocalStrings are the composition locals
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

    /** The widgets' names for the same colours (WidgetColors, WidgetPalette). */
    @JvmField val isDark: Boolean = (((background shr 16) and 0xFF) * 299 + ((background shr 8) and 0xFF) * 587 + (background and 0xFF) * 114) / 1000 < 128
    @JvmField val primary: Long = textPrimary
    @JvmField val secondary: Long = textSecondary
    @JvmField val titleText: Long = textPrimary
    @JvmField val subtitleText: Long = textSecondary
    @JvmField val primaryTextColor: Long = textPrimary
    @JvmField val secondaryTextColor: Long = textSecondary
    @JvmField val refreshBackground: Long = pillBackground
    @JvmField val refreshText: Long = textPrimary

    companion object {
        @JvmField
        val DAY: WidgetPalette = WidgetPalette(0xFFDCEBF7, 0xFFB4CADB, 0xF2FFFFFF, 0xFF1F6FB2, 0xFF4C5E6E, 0xFF11212F, 0xFFF7FBFE, 0xFFE8F2FB)

        @JvmField
        val NIGHT: WidgetPalette = WidgetPalette(0xFF0E1726, 0xFF2C3A50, 0xF21A2638, 0xFF7FB8F0, 0xFFA6B4C6, 0xFFF1F5FA, 0xFF172234, 0xFF1C2A40)

        @JvmStatic
        fun forScene(isNight: Boolean): WidgetPalette = if (isNight) NIGHT else DAY
    }
}

open class ThemeColors(
    background: Long, border: Long, pillBackground: Long, accent: Long,
    textSecondary: Long, textPrimary: Long, cardBackground: Long, summaryBackground: Long,
) : WeatherPalette(background, border, pillBackground, accent, textSecondary, textPrimary, cardBackground, summaryBackground)

/** The widgets' names of the palette: each in the chain, so a WidgetPalette passes as any of them. */
open class WidgetContext(
    background: Long, border: Long, pillBackground: Long, accent: Long,
    textSecondary: Long, textPrimary: Long, cardBackground: Long, summaryBackground: Long,
) : ThemeColors(background, border, pillBackground, accent, textSecondary, textPrimary, cardBackground, summaryBackground)

open class WidgetColors(
    background: Long, border: Long, pillBackground: Long, accent: Long,
    textSecondary: Long, textPrimary: Long, cardBackground: Long, summaryBackground: Long,
) : WidgetContext(background, border, pillBackground, accent, textSecondary, textPrimary, cardBackground, summaryBackground)

class WidgetPalette(
    background: Long, border: Long, pillBackground: Long, accent: Long,
    textSecondary: Long, textPrimary: Long, cardBackground: Long, summaryBackground: Long,
) : WidgetColors(background, border, pillBackground, accent, textSecondary, textPrimary, cardBackground, summaryBackground)

/** The palette a widget takes for its scene (the scene's night flag picks it), under the widgets' names. */
object WidgetThemes {
    @JvmField val DEFAULT_COLORS: WidgetPalette = WeatherPalette.DAY

    @JvmStatic
    fun select(scene: WeatherCode, isNight: Boolean): WidgetPalette = WeatherPalette.forScene(isNight)
}
object WidgetPalettes {
    @JvmField val DEFAULT: WidgetPalette = WeatherPalette.DAY

    @JvmStatic
    fun forWeather(scene: WeatherCode, isNight: Boolean): WidgetPalette = WeatherPalette.forScene(isNight)
}
object WidgetColorsDefaults {
    @JvmField val DEFAULT: WidgetPalette = WeatherPalette.DAY
}

/** The palette's composition local. */
object LocalWeatherPalette {
    @JvmField val KEY = ProvidableCompositionLocal { WeatherPalette.DAY }
}

/** The texts' composition local. */
object LocalStrings {
    @JvmField val KEY = ProvidableCompositionLocal { TextProviders.of(NotificationChannelSpec.ENGLISH) }
}
