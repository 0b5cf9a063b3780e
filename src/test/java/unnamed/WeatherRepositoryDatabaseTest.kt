/*
 * Checks the saved-location rules behind WeatherRepository: one home at a time, sort order on
 * insert, handing home on when it is deleted, reordering by id and the saved-locations flow. It
 * also covers widget bindings and upgrading a version-1 database file. Most tests use the
 * application's container. The migration test runs under a plain Application and builds its own
 * AppContainer over a file it writes first.
 */
package unnamed

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rs.ixvato.weather.data.local.AlertCacheEntity
import rs.ixvato.weather.data.local.WeatherCacheEntity
import rs.ixvato.weather.data.local.WidgetBindingEntity
import rs.ixvato.weather.IxvatoApp
import rs.ixvato.weather.domain.model.SavedLocation

@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access casts the current application. The migration test uses its own
     * local container and never reaches this cast.
     */
    private val container get() = (app as IxvatoApp).container

    private fun city(id: String, isHome: Boolean = false, isGps: Boolean = false, sortOrder: Int = 0) =
        SavedLocation(id, id, "Serbia", "RS", "", 44.0, 20.0, isHome, isGps, sortOrder)

    /**
     * Gives id and home flag in the order the repository returns rows, for compact assertions.
     */
    private fun WeatherRepository.order() = runBlocking { getSavedLocations().map { it.id to it.isHome } }

    @Test
    fun savedCitiesKeepOneHomeAndTheirOrder() = runBlocking {
        val repository = container.repository
        repository.saveLocation(city("beograd"), makeHome = true)
        repository.saveLocation(city("nis"), makeHome = true)
        repository.saveLocation(city("gps", isGps = true, sortOrder = -1), makeHome = false)
        repository.saveLocation(city("subotica", isHome = true), makeHome = false)
        // Saving an already saved city again keeps its place; home stays with the other city.
        repository.saveLocation(repository.getSavedLocations().first { it.id == "beograd" }, makeHome = true)

        // The GPS row comes first, then the home city, then the rest by sortOrder. New rows take
        // the next order, so subotica has 2 while beograd and nis keep 0 and 1.
        assertEquals(listOf("gps" to false, "subotica" to true, "beograd" to false, "nis" to false), repository.order())
        assertEquals(listOf(-1, 2, 0, 1), repository.getSavedLocations().map { it.sortOrder })
    }

    @Test
    fun deletingHomeHandsItOnAndDropsItsCaches() = runBlocking {
        val repository = container.repository
        repository.saveLocation(city("gps", isGps = true, sortOrder = -1), makeHome = false)
        repository.saveLocation(city("beograd"), makeHome = true)
        repository.saveLocation(city("nis"), makeHome = false)
        repository.dao.insertWeatherCache(WeatherCacheEntity(1L, "beograd", "{}"))
        repository.dao.insertAlertCache(AlertCacheEntity(1L, "beograd", "[]"))

        repository.deleteSavedLocation("beograd")

        // Home passes to nis, not to the GPS row, and beograd's weather and alert caches go with
        // it.
        assertEquals(listOf("gps" to false, "nis" to true), repository.order())
        assertNull(repository.dao.getWeatherCache("beograd"))
        assertNull(repository.dao.getAlertCache("beograd"))
    }

    @Test
    fun reorderingByIdsSkipsUnknownIdsAndKeepsUnlistedRows() = runBlocking {
        val repository = container.repository
        listOf("a", "b", "c").forEach { repository.saveLocation(city(it), makeHome = false) }

        // Listed known ids take their list index, so c gets 0 and a gets 2. The unknown x is
        // skipped but still uses index 1, and the unlisted b keeps the 1 it had from insertion.
        repository.reorderSavedLocations(listOf("c", "x", "a"))

        assertEquals(mapOf("c" to 0, "a" to 2, "b" to 1), repository.getSavedLocations().associate { it.id to it.sortOrder })
    }

    @Test
    fun savedLocationsFlowEmitsAgainAfterAWrite() = runBlocking {
        val repository = container.repository
        val emissions = Channel<List<String>>(Channel.UNLIMITED)
        val collector = launch(Dispatchers.IO) { repository.savedLocationsFlow.collect { emissions.send(it.map { l -> l.id }) } }
        // The first emission is the current, empty list, which proves the collector is live before
        // the write.
        assertEquals(emptyList<String>(), withTimeout(5_000) { emissions.receive() })

        repository.saveLocation(city("novi_sad"), makeHome = true)

        // clearHome and the upsert are two writes, so the list may come twice.
        withTimeout(5_000) { while (emissions.receive() != listOf("novi_sad")) continue }
        collector.cancel()
    }

    @Test
    fun widgetBindingIsWrittenFoundAndDeleted() = runBlocking {
        val dao = container.database.widgetBindingDao()
        dao.upsert(WidgetBindingEntity(7, "beograd", "ixvato_widget"))
        // Upserting the same widget id replaces the row, leaving a single binding that points at
        // nis.
        dao.upsert(WidgetBindingEntity(7, "nis", "ixvato_widget"))

        assertEquals(WidgetBindingEntity(7, "nis", "ixvato_widget"), dao.findByWidgetId(7))
        assertEquals(1, dao.getAll().size)
        dao.deleteByWidgetId(7)
        assertNull(dao.findByWidgetId(7))
    }

    @Test
    @Config(application = Application::class)
    fun versionOneDatabaseIsMigrated() = runBlocking {
        // Writes a version-1 file at the path the app opens, with only the first create statement
        // and one home row for nis.
        val file = app.getDatabasePath("ixvato_weather.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL(IxvatoOpenHelper.CREATE_TABLES[0])
            v1.execSQL("INSERT INTO saved_locations VALUES ('nis', 'Niš', 'Serbia', 'RS', '', 43.3, 21.9, 1, 0, 0)")
            v1.version = 1
        }

        // Building a new container opens and upgrades the file. The old row must keep its home
        // flag, and the widget and alert tables must be usable.
        val container = AppContainer(app)

        assertEquals(listOf("nis" to true), container.repository.order())
        container.database.widgetBindingDao().upsert(WidgetBindingEntity(1, "nis", "ixvato_widget"))
        // widgetDao reads the binding written through widgetBindingDao.
        assertEquals("nis", container.database.widgetDao().getAll().first().locationId)
        assertNull(container.repository.dao.getAlertCache("nis"))
    }
}
