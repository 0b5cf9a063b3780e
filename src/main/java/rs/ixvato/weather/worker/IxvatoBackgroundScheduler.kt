/*
 * Declares scheduling for periodic sync and the morning forecast; the morning worker calls
 * scheduleMorningForecast to queue its next run.
 */
package rs.ixvato.weather.worker

interface IxvatoBackgroundScheduler {
    fun schedulePeriodicSync(config: IxvatoSyncConfig = IxvatoSyncConfig())
    fun syncSchedules(enabled: Boolean, hour: Int, minute: Int, replaceExisting: Boolean)
    fun scheduleMorningForecast(hour: Int, minute: Int)
    fun cancelPeriodicSync()
    fun cancelMorningForecast()
    fun cancelAll()
}
