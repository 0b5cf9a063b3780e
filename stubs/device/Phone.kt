/*
 * Stand-in for the phone: runs the app on Robolectric. It starts the Open-Meteo and Meteoalarm
 * server stand-ins (which point the app's HTTP client at them), lets Robolectric create IxvatoApp as
 * Android would, waits for the start-up work, and prints what the app holds: the settings, the saved
 * cities and their cached forecasts.
 */
package device

import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rs.ixvato.weather.IxvatoApp
import rs.ixvato.weather.domain.model.SavedLocation
import standin.ServiceStandIns
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class Phone {
    @Test
    fun run() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as IxvatoApp
        val appJob = app.appScope.coroutineContext[Job]!!
        while (appJob.children.any()) Thread.sleep(50)

        val container = app.container
        println("Settings: " + container.settingsRepository.settings.first())
        val saved = container.repository.getSavedLocations()
        println("Saved cities: " + if (saved.isEmpty()) "none yet" else saved.size)
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm")
        for (location in saved) {
            val bundle = container.repository.getCachedBundle(location.id)
            val home = if (location.isHome) " (home)" else ""
            println("  " + SavedLocation.displayName(location) + home + ": " + if (bundle == null) "no forecast cached" else
                "${bundle.current.temperatureC} °C, weather code ${bundle.current.weatherCode}, ${bundle.hourly.size} hours, " +
                    "${bundle.daily.size} days, ${bundle.alerts.size} warnings, fetched ${time.format(Date(bundle.fetchedAtEpochMs))}")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            println("Services: " + ServiceStandIns.start())
            val result = JUnitCore().run(Phone::class.java)
            result.failures.forEach { it.exception.printStackTrace() }
            ServiceStandIns.stop()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
