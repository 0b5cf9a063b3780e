/*
 * Turns a saved location and its fetched weather bundle into a flat widget snapshot of rounded
 * temperatures, symbol strings and localized labels. build is the main path: it derives a weather
 * state and a forecast item, then fills the current values and up to four hourly and four daily
 * items. It calls weatherSymbol for icons and highestAlertSeverity for the alert badge.
 * resolveWidgetLocation stands apart and picks which saved location a widget shows. The only
 * shared state is one immutable time formatter.
 */
package rs.ixvato.weather.widget

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

import rs.ixvato.weather.domain.model.MeteoalarmAlert
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.domain.model.WeatherBundle

import unnamed.AlertLevel
import unnamed.AppLanguage
import unnamed.WeatherCode
import unnamed.buildWeatherState
import unnamed.resolveForecastItem
import unnamed.stringsFor

// ---------------------------------------------------------------------------
// Snapshot builder – converts domain models to widget state
// ---------------------------------------------------------------------------

/** Builds a [IxvatoWidgetSnapshot] from domain models. */
object IxvatoWidgetSnapshotBuilder {

    /**
     * DateTimeFormatter instances are immutable and thread-safe, so one shared instance serves
     * every build call.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * If the bundle's timezone id cannot be parsed, ZoneId.of throws and the default zone falls
     * back to the device's system zone.
     */
    fun build(
        location: SavedLocation,
        bundle: WeatherBundle,
        language: AppLanguage,
        zoneId: ZoneId =
            runCatching { ZoneId.of(bundle.timezone) }
                .getOrDefault(ZoneId.systemDefault()),
    ): IxvatoWidgetSnapshot {
        val labels = stringsFor(language)
        // Today is the first daily entry and is null when daily is empty; the high and low then
        // both fall back to the current temperature.
        val today = bundle.daily.firstOrNull()
        val ws = buildWeatherState(bundle.current, today)
        val temp = bundle.current.temperatureC
        val forecastItem =
            resolveForecastItem(
                current = bundle.current,
                hourly = bundle.hourly,
                minutely15 = bundle.minutely15,
                alerts = bundle.alerts,
                airQuality = bundle.airQuality,
                category = ws.category,
            )
        // koshavaWindow is true only when the code is RAIN_WIND_KOSAVA, the country code is RS in
        // any letter case, and the wind direction lies in 100..165 inclusive; 165 counts, 166 does
        // not.
        val cardSubtitle =
            labels.dashboardCurrentSubtitleLabel(
                weatherCode = bundle.current.weatherCode,
                category = ws.category,
                koshavaWindow =
                    ws.code == WeatherCode.RAIN_WIND_KOSAVA &&
                        location.countryCode.equals("RS", ignoreCase = true) &&
                        bundle.current.windDirectionDeg in 100..165,
            )
        // Rain shares under 20 are hidden as null. If the first four hourly probabilities are 5,
        // 15, 40 and 10, precipProbMax is 40; if all are below 20, it is null. The first hourly
        // item always takes the "now" label instead of its hour.
        return IxvatoWidgetSnapshot(
            locationId = location.id,
            cityName = location.name,
            temperatureC = temp.roundToInt(),
            highC = (today?.tempMaxC ?: temp).roundToInt(),
            lowC = (today?.tempMinC ?: temp).roundToInt(),
            conditionLabel = cardSubtitle,
            weatherState = ws.code,
            isNight = ws.category,
            activeAlertSeverity = highestAlertSeverity(bundle.alerts),
            nextRainPercent = bundle.hourly.take(4).maxOfOrNull { it.precipitationProbability }?.takeIf { it >= 20 },
            tipText = labels.forecastItemLabel(forecastItem),
            updatedAtEpochMs = bundle.fetchedAtEpochMs,
            updatedTimeLabel =
                if (bundle.fetchedAtEpochMs > 0L) {
                    // A fetch time of zero or less shows "--:--", and so does any formatting
                    // failure.
                    runCatching {
                        Instant.ofEpochMilli(bundle.fetchedAtEpochMs)
                            .atZone(zoneId)
                            .format(timeFormatter)
                    }.getOrDefault("--:--")
                } else {
                    "--:--"
                },
            hourlyItems =
                bundle.hourly.take(4).mapIndexed { i, h ->
                    WidgetHourItem(
                        timeLabel = if (i == 0) labels.widgetHourlyNow else h.timeIso.extractHourLabel(),
                        weatherSymbol = weatherSymbol(h.weatherCode, h.isDay),
                        tempC = h.temperatureC.roundToInt(),
                        rainPercent = h.precipitationProbability.takeIf { it >= 20 },
                    )
                },
            dailyItems =
                bundle.daily.take(4).mapIndexed { i, d ->
                    WidgetDayItem(
                        shortDayLabel = labels.dailyShortDayLabel(d.dateIso, i),
                        weatherSymbol = weatherSymbol(d.weatherCode, true),
                        rainPercent = d.precipitationProbabilityMax.takeIf { it >= 20 },
                        minC = d.tempMinC.roundToInt(),
                        maxC = d.tempMaxC.roundToInt(),
                    )
                },
        )
    }

    /** "HH:mm" after the 'T' of an ISO time, else the first five characters. */
    private fun String.extractHourLabel(): String {
        // If the 'T' sits at index 10, the label is characters 11 through 15. A string with no
        // 'T', or fewer than five characters after it, yields its first five characters.
        val t = indexOf('T')
        return if (t >= 0 && length >= t + 6) substring(t + 1, t + 6) else take(5)
    }

    /**
     * Unlisted codes fall back to the partly cloudy symbol by day and the moon by night. Daily
     * items always pass isDay as true.
     */
    fun weatherSymbol(
        code: Int,
        isDay: Boolean,
    ): String =
        when (code) {
            0 -> if (isDay) "☀" else "🌙"
            1, 2 -> if (isDay) "⛅" else "☁"
            3 -> "☁"
            45, 48 -> "🌫"
            51, 53, 55, 56, 57,
            61, 63, 65, 66, 67,
            80, 81, 82,
            -> "🌧"
            71, 73, 75, 77, 85, 86 -> "❄"
            95, 96, 99 -> "⛈"
            else -> if (isDay) "⛅" else "🌙"
        }

    /**
     * RED is checked before ORANGE. Any non-empty list holding neither of them yields YELLOW,
     * whatever its severities are.
     */
    fun highestAlertSeverity(alerts: List<MeteoalarmAlert>): AlertLevel? =
        when {
            alerts.isEmpty() -> null
            alerts.any { it.severity == AlertLevel.RED } -> AlertLevel.RED
            alerts.any { it.severity == AlertLevel.ORANGE } -> AlertLevel.ORANGE
            else -> AlertLevel.YELLOW
        }

    /** Preference > home > first. */
    fun resolveWidgetLocation(
        widgetLocationId: String?,
        locations: List<SavedLocation>,
    ): SavedLocation? {
        if (locations.isEmpty()) return null
        // A blank or null id counts as no preference. An id that matches no location falls through
        // to the home location, then to the first one.
        if (!widgetLocationId.isNullOrBlank()) {
            locations.find { it.id == widgetLocationId }?.let { return it }
        }
        locations.find { it.isHome }?.let { return it }
        return locations.first()
    }
}
