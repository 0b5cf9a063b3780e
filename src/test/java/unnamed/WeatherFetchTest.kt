/*
 * Drives OpenMeteo city search and WeatherRepository.fetchWeather through the shared app container
 * against the services started by ServiceStandIns. Fetches pass an explicit now, so cache age,
 * fetch time and throttling are checked with exact numbers. Tests that stop the services rely on
 * restartServer to start them again afterwards.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rs.ixvato.weather.AppTestBase
import rs.ixvato.weather.domain.model.AlertPhenomenon
import rs.ixvato.weather.domain.model.SavedLocation
import standin.ServiceStandIns

@RunWith(RobolectricTestRunner::class)
class WeatherFetchTest : AppTestBase() {
    private val container = app.container
    private val beograd = SavedLocation("beograd", "Beograd", "Srbija", "RS", "Beograd", 44.804, 20.465, true, false, 0)

    @After
    fun restartServer() {
        ServiceStandIns.start()
    }

    @Test
    fun citySearchGivesLatinNamesWithRegionAndBreadcrumb() = runBlocking {
        val client = container.openMeteoClient
        // Searching the Serbian spelling in English returns the English name.
        assertEquals("Belgrade", client.searchLocations("Beograd", "en").first().name)

        val noviSad = client.searchLocations("Нови Сад", "sr").first()
        // A Cyrillic query still yields Latin names. Here country holds the province and
        // adminRegion the district.
        assertEquals(listOf("Novi Sad", "Vojvodina", "RS", "Južnobački okrug"),
            listOf(noviSad.name, noviSad.country, noviSad.countryCode, noviSad.adminRegion))

        ServiceStandIns.stop()
        // With the services stopped, search returns an empty list instead of throwing.
        assertEquals(emptyList<Any>(), client.searchLocations(" a ", "sr"))
    }

    @Test
    fun fetchStoresAWholeBundleWithTheRegionsWarnings() = runBlocking {
        val result = container.repository.fetchWeather(beograd, force = false, now = 1_000L)
        val bundle = result.bundle!!

        // One fetch stores 48 hourly points, 7 days and 12 quarter-hour points together in a
        // single bundle.
        assertEquals(listOf(48, 7, 12), listOf(bundle.hourly.size, bundle.daily.size, bundle.minutely15.size))
        assertNotNull(bundle.airQuality)
        assertEquals(listOf(AlertPhenomenon.WIND), bundle.alerts.map { it.phenomenon })
        // The alerts are also cached on their own. fetchedAtEpochMs is the now that was passed in,
        // not the wall clock.
        assertEquals(bundle.alerts, container.repository.getCachedAlerts("beograd"))
        assertEquals(1_000L, container.repository.getCachedBundle("beograd")!!.fetchedAtEpochMs)
    }

    @Test
    fun cacheAndForcedRefreshThrottle() = runBlocking {
        val repository = container.repository
        val now = System.currentTimeMillis()
        repository.fetchWeather(beograd, force = true, now = now)

        // Nineteen minutes after a fetch, a non-forced call returns the cached bundle with its
        // original fetch time.
        val cached = repository.fetchWeather(beograd, force = false, now = now + 19 * 60_000L)
        assertTrue(cached.bundle!!.isFromCache)
        assertEquals(now, cached.bundle!!.fetchedAtEpochMs)

        // A forced refresh 15.5 s after the last fetch is refused, and the result reports 44
        // seconds to wait.
        val throttled = repository.fetchWeather(beograd, force = true, now = now + 15_500L)
        assertEquals(44, throttled.retryInSeconds)
    }

    @Test
    fun failedFetchFallsBackToTheStaleCache() = runBlocking {
        val repository = container.repository
        repository.fetchWeather(beograd, force = false, now = 0L)
        ServiceStandIns.stop()

        // Twenty-one minutes later the cache is stale. With the services stopped, the old bundle
        // comes back flagged stale, from cache and offline, with a message.
        val stale = repository.fetchWeather(beograd, force = false, now = 21 * 60_000L)
        assertTrue(stale.isStale && stale.fromCache)
        assertTrue(stale.bundle!!.isOffline)
        assertNotNull(stale.message)

        // Niš was never fetched, so with no cache and no services the result has no bundle but
        // does carry a non-empty message.
        val nothing = repository.fetchWeather(beograd.let { SavedLocation("nis", "Niš", "Srbija", "RS", "", 43.3, 21.9, false, false, 1) }, force = false)
        assertNull(nothing.bundle)
        assertFalse(nothing.message.isNullOrEmpty())
    }
}
