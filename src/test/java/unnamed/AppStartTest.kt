/*
 * Checks start-up behaviour on the shared app container. StartupWarmer should refresh only stale
 * cities that are home or bound to a widget, and keep cached data when the server is stopped.
 * Settings written through one container should be read back by a fresh AppContainer. Tests seed
 * the cache with fetchWeather calls at chosen past times, so the stored fetchedAtEpochMs values
 * show afterwards which cities were refetched. restartServer starts the services again after every
 * test, because one test stops them.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rs.ixvato.weather.AppTestBase
import rs.ixvato.weather.data.local.WidgetBindingEntity
import rs.ixvato.weather.domain.model.SavedLocation
import standin.ServiceStandIns

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTestBase() {
    private val repository = app.container.repository
    private val now = System.currentTimeMillis()

    /**
     * Polls every 10 ms until the app scope has no child jobs left. This keeps the app's own
     * warm-up from writing the cache while a test is still seeding it.
     */
    init {
        // The app's own start-up warm-up runs first, as on a phone.
        while (app.appScope.coroutineContext[Job]!!.children.any()) Thread.sleep(10)
    }

    private fun city(id: String, lat: Double, lon: Double) = SavedLocation(id, id, "Srbija", "RS", "", lat, lon, false, false, 0)

    private fun fetchedAt(id: String) = runBlocking { repository.getCachedBundle(id)?.fetchedAtEpochMs }

    @After
    fun restartServer() {
        ServiceStandIns.start()
    }

    @Test
    fun warmUpRefreshesStaleHomeAndWidgetCitiesOnly() = runBlocking {
        val beograd = city("beograd", 44.8, 20.46)
        repository.saveLocation(beograd, makeHome = true)
        listOf(city("novi_sad", 45.25, 19.84), city("nis", 43.32, 21.9), city("subotica", 46.1, 19.66))
            .forEach { repository.saveLocation(it, makeHome = false) }
        // Beograd is cached an hour old and Niš five minutes old, and Subotica is never fetched.
        // With the widget bindings below, the warm-up should refetch Beograd as home and Novi Sad
        // as a widget city. It should leave the fresh Niš entry as it was.
        repository.fetchWeather(beograd, force = false, now = now - 60 * 60_000L)
        repository.fetchWeather(city("nis", 43.32, 21.9), force = false, now = now - 5 * 60_000L)
        val widgets = app.container.database.widgetBindingDao()
        widgets.upsert(WidgetBindingEntity(1, "novi_sad", "ixvato_widget"))
        widgets.upsert(WidgetBindingEntity(2, "nis", "ixvato_widget"))

        StartupWarmer(app).warmIfStale()

        assertTrue(fetchedAt("beograd")!! >= now)
        assertTrue(fetchedAt("novi_sad")!! >= now)
        assertEquals(now - 5 * 60_000L, fetchedAt("nis"))
        assertNull(fetchedAt("subotica"))
    }

    @Test
    fun warmUpSurvivesAFailingServer() = runBlocking {
        val beograd = city("beograd", 44.8, 20.46)
        repository.saveLocation(beograd, makeHome = true)
        repository.fetchWeather(beograd, force = false, now = now - 60 * 60_000L)
        ServiceStandIns.stop()

        StartupWarmer(app).warmIfStale()

        // With the server stopped the refresh fails, so the hour-old timestamp must survive and
        // warmIfStale must return without throwing.
        assertEquals(now - 60 * 60_000L, fetchedAt("beograd"))
    }

    @Test
    fun settingsSurviveANewContainer() = runBlocking {
        app.container.settingsStore.save(AppLanguage.SERBIAN)
        app.container.preferencesStore.setPreviousAlertIds(setOf("urn:rs:1"))

        val settings = AppContainer(app).settingsRepository.settings.first()

        assertEquals(setOf("urn:rs:1"), settings.previousAlertIds)
        assertEquals(AppStrings.SERBIAN.todayLabel(), stringsFor(settings.language).todayLabel())
        assertEquals(AppStrings.SERBIAN, TextProviders.of(settings.locale))
    }
}
