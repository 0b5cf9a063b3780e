/*
 * What the notification manager posts: a title and a text (read as fields from Java), plus what
 * each kind keeps of its source. The morning summary's builder calls its message NotificationText;
 * the sudden-rain check builds a SuddenRainAlert, the severe check a SevereAlert (id, title, body,
 * level). AlertLevel is the warnings' severity enum under the name the alert code uses.
 */
package unnamed

import rs.ixvato.weather.domain.model.AlertSeverity


class MorningForecastMessage(@JvmField val title: String, @JvmField val text: String)

typealias NotificationText = MorningForecastMessage

class SuddenRainMessage(
    @JvmField val title: String,
    body: String,
    val etaToken: String,
    val probabilityPercent: Int,
    val intensityMm: Double,
) {
    @JvmField val text: String = body
}

typealias SuddenRainAlert = SuddenRainMessage

class SevereAlertMessage(identifier: String, @JvmField val title: String, body: String, val severity: AlertLevel) {
    @JvmField val id: String = identifier
    @JvmField val text: String = body
}

typealias SevereAlert = SevereAlertMessage
