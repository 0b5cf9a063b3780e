/*
 * Decides, after each background sync, whether to post a sudden-rain notification and new orange
 * or red weather alert notifications. The stored preferences are read once and drive both checks.
 * A location is resolved first, and its weather comes from the freshly synced map before the
 * repository cache. The rain check is gated by quiet hours, a four-hour cooldown and a forecast
 * window. The alert check remembers which alert identifiers it has already seen, so each alert is
 * posted only once.
 */
package rs.ixvato.weather.worker

import java.time.LocalTime
import java.util.Locale
import kotlinx.coroutines.flow.first
import rs.ixvato.weather.domain.model.SavedLocation
import rs.ixvato.weather.domain.model.WeatherBundle
import unnamed.AlertLevel
import unnamed.LocationOrderStore
import unnamed.SevereAlert
import unnamed.SuddenRainAlert
import unnamed.TextProvider
import unnamed.TextProviders
import unnamed.WeatherCodeMapper
import unnamed.WeatherRepository
import unnamed.WeatherUtils

/**
 * Minimum gap between two sudden-rain notifications: 4 × 60 × 60 × 1000 = 14,400,000 ms.
 */
private const val SUDDEN_RAIN_COOLDOWN_MS = 4L * 60L * 60L * 1000L
private const val SUDDEN_RAIN_LOOKAHEAD_MINUTES = 90
private const val SUDDEN_RAIN_INTENSITY_THRESHOLD = 0.5
/**
 * Shared by both the 15-minute and the hourly paths as a percentage threshold.
 */
private const val SUDDEN_RAIN_HOURLY_PROB_THRESHOLD = 60
private const val SUDDEN_RAIN_HOURLY_PRECIP_THRESHOLD = 0.5

class IxvatoNotificationHookImpl(
    private val preferencesStore: LocationOrderStore,
    private val weatherRepository: WeatherRepository,
    private val notificationManager: IxvatoNotificationManager,
) : IxvatoNotificationHook {

    override suspend fun onBackgroundSyncCompleted(
        location: SavedLocation?,
        bundles: Map<String, WeatherBundle>,
    ) {
        val prefs = preferencesStore.preferences.first()
        // Nothing to do when both alert kinds are off, so the preferences are not read any
        // further.
        if (!prefs.suddenRain && !prefs.severe) return
        if (!notificationManager.hasNotificationPermission()) return

        val lang = prefs.language
        val tp = TextProviders.textProvider(lang)
        val now = System.currentTimeMillis()

        // --- Sudden rain detection ---
        if (prefs.suddenRain) {
            val rainLocation = resolveRainLocation(prefs.useGps, location, bundles)
            if (rainLocation != null) {
                // The bundle from this sync wins, and the cache is only a fallback.
                val bundle = bundles[rainLocation.id]
                    ?: weatherRepository.getCachedBundle(rainLocation.id)
                if (bundle != null) {
                    val rainAlert = detectSuddenRain(
                        position = rainLocation.name,
                        bundle = bundle,
                        now = now,
                        lastNotifiedMs = prefs.lastSuddenRainMs,
                        quietStartHour = prefs.quietStartHour,
                        quietEndHour = prefs.quietEndHour,
                        tp = tp,
                    )

                    if (rainAlert != null) {
                        val posted = notificationManager.postSuddenRain(
                            rainAlert,
                            rainLocation.id,
                            lang,
                        )
                        // The cooldown starts only when the manager reports a posted notification,
                        // so a failed post does not hold back the next attempt.
                        if (posted) {
                            preferencesStore.setLastSuddenRainMs(now)
                        }
                    }
                }
            }
        }

        // --- Severe MeteoAlarm ---
        if (prefs.severe && location != null) {
            val bundle = bundles[location.id]
                ?: weatherRepository.getCachedBundle(location.id)
                ?: return
            // This ?: return ends the whole method, which is safe only because the alert block is
            // the last step.
            val posKey = location.name
            val activeAlerts = bundle.alerts.filter { it.severity == AlertLevel.ORANGE || it.severity == AlertLevel.RED }

            val previousIds = prefs.previousAlertIds
            // Alerts with a blank identifier cannot be tracked across syncs, so they are never
            // posted.
            val withIds = activeAlerts.filter { it.identifier.isNotBlank() }
            // Sorting by identifier gives a stable posting order between runs.
            val notified = withIds.sortedBy { it.identifier }
            val currentIds = notified.map { it.identifier }.toSet()
            val newAlerts = notified.filter { it.identifier !in previousIds }

            newAlerts
                .map { alert ->
                    val place = "${tp.alertHeadline(alert)} • $posKey"
                    val title = tp.alertTitle(alert)
                    // A description that is blank or equal to the title is dropped. Otherwise a
                    // title "A" with description "B" becomes "A — B".
                    val body = tp.alertDescription(alert)
                        .takeIf { it.isNotBlank() && it != title }
                        ?.let { "$title — $it" } ?: title
                    SevereAlert(
                        identifier = alert.identifier,
                        title = place,
                        body = body,
                        severity = alert.severity,
                    )
                }
                .forEach { severeAlert -> notificationManager.postSevereAlert(severeAlert, location.id, lang) }

            // The stored set is replaced by the current set, not merged into it. An identifier
            // that drops out and later returns is posted again. The write is skipped when nothing
            // changed.
            if (currentIds != prefs.previousAlertIds) {
                preferencesStore.setPreviousAlertIds(currentIds)
            }
        }
    }

    /**
     * Picks the GPS location when enabled; falls back to the given location
     * when there is none or when it has no weather data.
     */
    private suspend fun resolveRainLocation(
        useGps: Boolean,
        location: SavedLocation?,
        bundles: Map<String, WeatherBundle>,
    ): SavedLocation? {
        val all = weatherRepository.getSavedLocations()
        if (useGps) {
            // If GPS is enabled but no saved location is marked as GPS, the given location is
            // used.
            val gpsLocation = all.firstOrNull { it.isGps } ?: return location
            if (bundles[gpsLocation.id] == null && weatherRepository.getCachedBundle(gpsLocation.id) == null) {
                return location
            }
            return gpsLocation
        }
        return location
    }

    /**
     * Detects a sudden rain event in the 90-minute forecast window.
     */
    private fun detectSuddenRain(
        position: String,
        bundle: WeatherBundle,
        now: Long,
        lastNotifiedMs: Long,
        quietStartHour: Int,
        quietEndHour: Int,
        tp: TextProvider,
    ): SuddenRainAlert? {
        // Quiet hours use the device clock. The forecast window below uses the bundle's
        // observation time instead.
        val nowTime = LocalTime.now()
        val quietStart = LocalTime.of(quietStartHour.coerceIn(0, 23), 0)
        val quietEnd = LocalTime.of(quietEndHour.coerceIn(0, 23), 0)
        val inQuietHours = when {
            // Equal start and end hours mean there is no quiet period at all.
            quietStart == quietEnd -> false
            // A same-day window such as 9 to 17 is quiet from 09:00 up to, but not including,
            // 17:00. A wrapping window such as 22 to 7 is quiet when the time is at or after 22:00
            // or before 07:00.
            quietStart.isBefore(quietEnd) -> !nowTime.isBefore(quietStart) && nowTime.isBefore(quietEnd)
            else -> !nowTime.isBefore(quietStart) || nowTime.isBefore(quietEnd)
        }
        if (inQuietHours) return null
        // Suppresses the alert while less than four hours have passed. For example, a last alert
        // at 10:00 blocks 13:59 but allows 14:00. A zero timestamp means no alert has been
        // recorded yet. A negative difference, such as when the clock moved back, is not
        // suppressed.
        if (lastNotifiedMs > 0L && now - lastNotifiedMs in 0L until SUDDEN_RAIN_COOLDOWN_MS) return null

        val currentCode = bundle.current.weatherCode
        // Rain that has already started is not "sudden". A precipitation weather code or at least
        // 0.1 mm currently is enough to skip.
        val alreadyRaining = WeatherCodeMapper.isPrecipitationCode(currentCode) ||
            bundle.current.precipitationMm >= 0.1

        if (alreadyRaining) return null

        // Without a parseable observation time the window cannot be placed, so no alert is raised.
        val nowTime2 = WeatherUtils.parseDateTime(bundle.current.observationTimeIso) ?: return null

        val windowPoints = bundle.minutely15
            .mapNotNull { point ->
                val t = WeatherUtils.parseDateTime(point.timeIso) ?: return@mapNotNull null
                val diff = java.time.Duration.between(nowTime2, t).toMinutes()
                // Keeps points from 1 to 90 minutes ahead, both ends included. toMinutes
                // truncates, so 30 seconds ahead counts as 0 and is dropped.
                if (diff < 1 || diff > SUDDEN_RAIN_LOOKAHEAD_MINUTES) return@mapNotNull null
                point to t
            }

        // With no 15-minute points in the window, the coarser hourly forecast is used instead.
        if (windowPoints.isEmpty()) {
            // fallback to hourly
            val hourlyWindow = bundle.hourly.mapNotNull { h ->
                val t = WeatherUtils.parseDateTime(h.timeIso) ?: return@mapNotNull null
                val diff = java.time.Duration.between(nowTime2, t).toMinutes()
                if (diff < 1 || diff > SUDDEN_RAIN_LOOKAHEAD_MINUTES) return@mapNotNull null
                h
            }
            // Only the first two hourly slots inside the window are checked. Both thresholds must
            // hold together: at least 60 percent and at least 0.5 mm.
            val slot = hourlyWindow.take(2).firstOrNull {
                it.precipitationProbability >= SUDDEN_RAIN_HOURLY_PROB_THRESHOLD &&
                    it.precipitationMm >= SUDDEN_RAIN_HOURLY_PRECIP_THRESHOLD
            } ?: return null

            val etaToken = WeatherUtils.extractTimeToken(slot.timeIso)
            return SuddenRainAlert(
                title = tp.suddenRainTitle(position),
                body = tp.suddenRainBody(slot.precipitationProbability, etaToken, "%.1f".format(Locale.US, slot.precipitationMm)),
                etaToken = etaToken,
                probabilityPercent = slot.precipitationProbability,
                intensityMm = slot.precipitationMm,
            )
        }

        // Find minutely-15 point with significant intensity
        val rainPoint = windowPoints.firstOrNull { (point, pt) ->
            val intensityMmPerHour = point.precipitationMm * 4.0 // 15-min → per hour
            // The value looked up in the hourly list for this point's time is treated as a
            // percentage against the 60 threshold.
            val probability = WeatherUtils.findClosestHourly(pt, bundle.hourly)
            probability >= SUDDEN_RAIN_HOURLY_PROB_THRESHOLD &&
                intensityMmPerHour >= SUDDEN_RAIN_INTENSITY_THRESHOLD
        } ?: return null

        val (point, pt) = rainPoint
        // firstOrNull returns only the pair, so the intensity and probability of the chosen point
        // are computed again for the message.
        val intensityMmPerHour = point.precipitationMm * 4.0
        val probability = WeatherUtils.findClosestHourly(pt, bundle.hourly)
        val etaToken = WeatherUtils.extractTimeToken(point.timeIso)
        return SuddenRainAlert(
            title = tp.suddenRainTitle(position),
            body = tp.suddenRainBody(probability, etaToken, "%.1f".format(Locale.US, intensityMmPerHour)),
            etaToken = etaToken,
            probabilityPercent = probability,
            intensityMm = intensityMmPerHour,
        )
    }
}
