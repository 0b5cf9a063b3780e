package rs.ixvato.weather.worker

/**
 * Configurable parameters for the background sync worker.
 *
 * All values have defaults.
 */
data class IxvatoSyncConfig(
    /** Default periodic interval in minutes. */
    val periodicIntervalMinutes: Long = 30L,

    /** Enable sending a morning forecast notification. */
    val morningForecastEnabled: Boolean = false,
    val morningForecastHour: Int = 7,
    val morningForecastMinute: Int = 30,

    /** Enable sudden rain detection. */
    val suddenRainAlertEnabled: Boolean = false,

    /** Enable severe MeteoAlarm alerts. */
    val severeMeteoalarmEnabled: Boolean = false,
)
