/*
 * The pieces WeatherCardContent builds one weather page from: its semantics and content lambdas
 * (location pill, header actions, error card, update chip, summary card), the Meteoalarm banners,
 * the condition banner, the hourly strip, the 7-day list and the summary tip, plus the scroll and
 * scrim state the page is handed.
 */
@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableStateImpl
import androidx.compose.ui.Modifier
import rs.ixvato.weather.domain.model.AirQualityData
import rs.ixvato.weather.domain.model.AlertSeverity
import rs.ixvato.weather.domain.model.CurrentWeather
import rs.ixvato.weather.domain.model.DailyForecastPoint
import rs.ixvato.weather.domain.model.HourlyForecastPoint
import rs.ixvato.weather.domain.model.MeteoalarmAlert
import rs.ixvato.weather.domain.model.Minutely15Point
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.domain.model.WeatherBundle

/** The page's vertical scroll position. */
class ScrollController : ScrollState()

/** Opacity of the top scrim, which follows how far the page is scrolled. */
class FadeState(initial: Float) : MutableStateImpl<Float>(initial)

/** The scrolling page's semantics lambdas: 12 describes the location pill, 19 the summary card. */
class TextLocationLambda(private val strings: TextProvider, private val location: SavedLocation, private val variant: Byte) : FunctionOne<Any?, Any?> {
    override fun invoke(receiver: Any?): Any {
        (receiver as SemanticsReceiver).contentDescription =
            strings.locationLabel() + ": " + location.name + if (location.isHome) " (" + strings.homeLabel() + ")" else ""
        return UnitValue.INSTANCE
    }
}

class EmptySemanticsLambda(private val variant: Byte) : FunctionOne<Any?, Any?> {
    override fun invoke(receiver: Any?): Any = UnitValue.INSTANCE
}

/** Calls the alert callback with the page's bundle. */
class ForecastCallback(private val callback: FunctionOne<Any?, Any?>, private val weather: WeatherBundle, private val variant: Byte) : () -> Any? {
    override fun invoke(): Any? = callback.invoke(weather)
}

/** Location pill: the city's name, with a home mark for the home city. */
class LocationPaletteLambda(private val location: SavedLocation, private val palette: WeatherPalette, private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as ComposerImpl
        val type = typography(c)
        Row(c, EmptyModifier.INSTANCE.padding(14f, 8f), spacedBy(6f)) {
            if (location.isHome) Text(c, "\u2302", palette.accent, type.title)
            Text(c, location.name, palette.textPrimary, type.title, bold = true, maxLines = 1)
        }
        return UnitValue.INSTANCE
    }
}

/** What the actions pill's settings item opens; the location pill's onClick opens the cities. */
object SettingsItem {
    @JvmField val a = ProvidableCompositionLocal { {} }
}

/** Actions pill: refresh, and the menu for cities and settings. */
class HeaderActionsContent(
    private val onClick: () -> Any?,
    private val onRetry: () -> Any?,
    private val strings: TextProvider,
    private val palette: WeatherPalette,
    private val showDetails: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as ComposerImpl
        val type = typography(c)
        @Suppress("UNCHECKED_CAST")
        val openSettings = c.consume(SettingsItem.a) as () -> Any?
        Row(c, EmptyModifier.INSTANCE.padding(6f, 4f), spacedBy(4f)) {
            Text(c, "\u21bb", palette.accent, type.title, EmptyModifier.INSTANCE.padding(8f, 4f).clickable { onRetry() }, bold = true)
            if (showDetails) {
                Text(c, strings.settingsLabel(), palette.textPrimary, type.caption, EmptyModifier.INSTANCE.padding(8f, 4f).clickable { openSettings() })
            }
        }
        return UnitValue.INSTANCE
    }
}

/** Shown when a page has no forecast: the offline text and a try-again action. */
class ErrorCardContent(private val strings: TextProvider, private val palette: WeatherPalette, private val onRetry: () -> Any?, private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as ComposerImpl
        val type = typography(c)
        Column(c, EmptyModifier.INSTANCE.fillMaxWidth().padding(16f, 14f), spacedBy(10f)) {
            Text(c, strings.noInternetMessage(), palette.textPrimary, type.body)
            Text(c, strings.tryAgainLabel(), palette.accent, type.title, EmptyModifier.INSTANCE.clickable { onRetry() }, bold = true)
        }
        return UnitValue.INSTANCE
    }
}

/** The "updated … ago" chip, or a refresh message in its place. */
class UpdatedLabelContent(private val label: String, private val palette: WeatherPalette, private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as ComposerImpl
        Text(c, label, palette.textSecondary, typography(c).caption, EmptyModifier.INSTANCE.padding(12f, 6f))
        return UnitValue.INSTANCE
    }
}

/** The summary card: the tip for the day. */
class SummaryCardContent(private val strings: TextProvider, private val summary: WeatherSummary, private val palette: WeatherPalette, private val variant: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as ComposerImpl
        val type = typography(c)
        Column(c, EmptyModifier.INSTANCE.fillMaxWidth().padding(16f, 14f), spacedBy(6f)) {
            Text(c, strings.tipPrefix(), palette.accent, type.caption, bold = true)
            Text(c, strings.tipText(summary as WeatherTip), palette.textPrimary, type.body)
        }
        return UnitValue.INSTANCE
    }
}

/** The page's summary is a tip. */
abstract class WeatherSummary

/** The condition banner's item: strong wind, rain or high UV. */
abstract class ConditionAlert
class WindAlert(speed: Int, kosava: Boolean) : WindItem(speed, kosava)
class RainAlert(chance: Int, amount: Double?) : RainItem(chance, amount)
class UvAlert(index: Double) : UvItem(index)

object ConditionAlerts {
    @JvmStatic
    fun banner(alert: ConditionAlert, composer: ComposerImpl, changed: Int) {
        val strings = composer.consume(LocalStrings.KEY) as TextProvider
        val palette = composer.consume(LocalWeatherPalette.KEY) as WeatherPalette
        Box(composer, EmptyModifier.INSTANCE.fillMaxWidth().background(palette.summaryBackground, ShapeFactory.rounded(16f))
            .border(1f, palette.border, ShapeFactory.rounded(16f))) {
            Text(composer, strings.weatherItemText(alert as WeatherItem), palette.textPrimary, typography(composer).body,
                EmptyModifier.INSTANCE.padding(14f, 12f))
        }
    }
}

/** Meteoalarm warnings of the page, one banner each in the warning's colour. */
object AlertBanners {
    @JvmStatic
    fun list(alerts: List<*>, onTap: () -> Any?, modifier: Modifier?, composer: ComposerImpl, changed: Int) {
        val strings = composer.consume(LocalStrings.KEY) as TextProvider
        val type = typography(composer)
        Column(composer, (modifier ?: EmptyModifier.INSTANCE).fillMaxWidth(), spacedBy(8f)) {
            for (alert in alerts) {
                alert as MeteoalarmAlert
                val color = when (alert.severity) {
                    AlertSeverity.RED -> 0xFFC62828L
                    AlertSeverity.ORANGE -> 0xFFEF6C00L
                    else -> 0xFFF9A825L
                }
                Column(composer, EmptyModifier.INSTANCE.fillMaxWidth().background(color, ShapeFactory.rounded(16f))
                    .clickable { onTap() }.padding(14f, 10f), spacedBy(2f)) {
                    Text(composer, strings.alertSummary(alert), 0xFF1A1A1AL, type.title, bold = true)
                    Text(composer, strings.tapForDetailsLabel(), 0xFF1A1A1AL, type.caption)
                }
            }
        }
    }
}

/** WMO codes for drizzle, rain, snow, showers and thunderstorms. */
object PrecipitationCodes {
    @JvmStatic
    fun isPrecipitation(code: Int): Boolean = code in 51..67 || code in 71..77 || code in 80..86 || code in 95..99
}

object ForecastSections {
    /**
     * The day's tip, first match wins: an active warning, rain now, rain in the next hour, strong
     * wind, frost, heat, poor air, high UV by day, a cooler evening, then a calm night or a
     * pleasant day.
     */
    @JvmStatic
    fun buildSummary(current: CurrentWeather, hourly: List<*>, minutely: List<*>?, alerts: List<*>, airQuality: AirQualityData?, night: Boolean): WeatherSummary {
        val warning = alerts.filterIsInstance<MeteoalarmAlert>().maxByOrNull { it.severity.ordinal }
        if (warning != null && warning.severity != AlertSeverity.YELLOW) return WarningTip(warning.severity, warning.phenomenon)
        if (PrecipitationCodes.isPrecipitation(current.weatherCode) || current.precipitationMm >= 0.2) return RainingTip.INSTANCE
        val rainSoon = minutely.orEmpty().filterIsInstance<Minutely15Point>().take(4).firstOrNull { it.precipitationMm >= 0.1 }?.timeIso
            ?: hourly.filterIsInstance<HourlyForecastPoint>().take(3).firstOrNull { it.precipitationProbability >= 60 }?.timeIso
        if (rainSoon != null) return RainSoonTip(rainSoon.substringAfter('T').take(5))
        if (current.windSpeedKmh >= 40.0 || current.windGustsKmh >= 60.0) return StrongWindTip(Math.round(current.windSpeedKmh).toInt())
        if (current.temperatureC <= 0.0) return FreezingTip.INSTANCE
        if (current.temperatureC >= 32.0) return HotTip(Math.round(current.temperatureC).toInt())
        if (airQuality != null && airQuality.europeanAqi >= 60) return PoorAirTip()
        if (!night && (current.uvIndex ?: 0.0) >= 6.0) return HighUvTip()
        val evening = hourly.filterIsInstance<HourlyForecastPoint>().take(12).minOfOrNull { it.temperatureC }
        if (!night && evening != null && current.temperatureC - evening >= 8.0) return CoolEveningTip(Math.round(evening).toInt())
        return if (night) CalmNightTip.INSTANCE else PleasantTip.INSTANCE
    }

    /** The 7-day list: day, condition, high/low and chance of rain. */
    @JvmStatic
    fun dailyForecast(daily: List<*>, countryCode: String?, modifier: Modifier?, composer: ComposerImpl, changed: Int) {
        val strings = composer.consume(LocalStrings.KEY) as TextProvider
        val palette = composer.consume(LocalWeatherPalette.KEY) as WeatherPalette
        val type = typography(composer)
        Column(composer, (modifier ?: EmptyModifier.INSTANCE).fillMaxWidth().background(palette.cardBackground, ShapeFactory.rounded(20f))
            .border(1f, palette.border, ShapeFactory.rounded(20f)).padding(16f, 14f), spacedBy(10f)) {
            Text(composer, strings.sevenDayForecastTitle(), palette.textPrimary, type.title, bold = true)
            daily.filterIsInstance<DailyForecastPoint>().take(7).forEachIndexed { index, day ->
                Row(composer, EmptyModifier.INSTANCE.fillMaxWidth(), spacedBy(8f)) {
                    Text(composer, if (index == 0) strings.todayLabel() else strings.shortDayName(day.dateIso, index), palette.textPrimary,
                        type.body, EmptyModifier.INSTANCE.weight(1f), maxLines = 1)
                    Text(composer, strings.weatherCodeDescription(day.weatherCode, false, false), palette.textSecondary, type.caption,
                        EmptyModifier.INSTANCE.weight(2f), maxLines = 1)
                    Text(composer, strings.rainChanceText().invoke(day.precipitationProbabilityMax) as String, palette.textSecondary, type.caption)
                    Text(composer, strings.temperatureRangeText().invoke(Rounding.roundToInt(day.tempMaxC), Rounding.roundToInt(day.tempMinC)) as String,
                        palette.textPrimary, type.body)
                }
            }
        }
    }
}

object ComposeUtils {
    @JvmStatic
    fun valueEquals(a: Any?, b: Any?): Boolean = Equality.areEqual(a, b)

    @JvmStatic
    fun materializeModifier(composer: ComposerImpl, modifier: Modifier): UiModifier = ModifierSupport.materialize(composer, modifier)

    /** Modifier.then(factory(modifier)): the modifier the factory builds on this one. */
    @JvmStatic
    fun modifierWith(modifier: Modifier, factory: FunctionOne<Any?, Any?>): UiModifier = factory.invoke(modifier) as UiModifier

    /** Updater.set, Spacer(modifier) and Color(argb) under this holder. */
    @JvmStatic
    fun set(composer: ComposerImpl, setter: NodeUpdater, value: Any?) = composer.apply(value, setter)

    @JvmStatic
    fun spacer(composer: ComposerImpl, modifier: Modifier) = LayoutSupport.spacer(composer, modifier)

    @JvmStatic
    fun color(argb: Long): Long = Colors.fromArgb(argb)

    /** The unidentified library suspend function RetryContinuation re-enters; its body is not in the tree. */
    @JvmStatic
    suspend fun awaitTimeout(value: Any?, timeout: Long): Any? =
        throw UnsupportedOperationException("ComposeUtils.awaitTimeout: the library body is not in the tree")

    /** The hourly strip: the next 24 hours, each with its hour, temperature and chance of rain. */
    @JvmStatic
    fun hourlyForecast(hourly: List<*>, modifier: Modifier?, composer: ComposerImpl, changed: Int) {
        val strings = composer.consume(LocalStrings.KEY) as TextProvider
        val palette = composer.consume(LocalWeatherPalette.KEY) as WeatherPalette
        val type = typography(composer)
        Row(composer, (modifier ?: EmptyModifier.INSTANCE).fillMaxWidth().background(palette.cardBackground, ShapeFactory.rounded(20f))
            .border(1f, palette.border, ShapeFactory.rounded(20f)).horizontalScroll().padding(12f, 12f), spacedBy(14f)) {
            hourly.filterIsInstance<HourlyForecastPoint>().take(24).forEachIndexed { index, hour ->
                Column(composer, EmptyModifier.INSTANCE, spacedBy(4f), Alignments.centerHorizontally) {
                    Text(composer, if (index == 0) strings.nowLabel() else hour.timeIso.substringAfter('T').take(5), palette.textSecondary, type.caption)
                    Text(composer, Rounding.roundToInt(hour.temperatureC).toString() + "\u00b0", palette.textPrimary, type.title, bold = true)
                    Text(composer, strings.rainChanceText().invoke(hour.precipitationProbability) as String, palette.accent, type.caption)
                }
            }
        }
    }
}

object ListOps {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun take(list: Iterable<*>, n: Int): List<*> = list.take(n)
}

object Rounding {
    @JvmStatic
    fun roundToInt(value: Double): Int = Math.round(value).toInt()
}
