/*
 * Covers location rules on Robolectric's LocationManager with the PhoneGeocoder shadow. It checks
 * resolving the current location from the newest last-known fix once permission is granted, and
 * moving saved cities without disturbing the current-location card. It also checks the permission
 * result callback. The resolver is a CounterHolder over Box(app), and the same instance is passed
 * to the LocationViewModel in the reorder test.
 */
package unnamed

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import device.PhoneGeocoder
import rs.ixvato.weather.IxvatoApp
import rs.ixvato.weather.domain.model.SavedLocation

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneGeocoder::class])
class CitiesRulesTest {
    private val app = RuntimeEnvironment.getApplication() as IxvatoApp
    private val resolver = CounterHolder(Box(app))

    /**
     * Sets a last-known fix for one provider with the longitude fixed at 21.0. Latitude and time
     * tell the providers apart in the assertions.
     */
    private fun fix(provider: String, lat: Double, time: Long) =
        Shadows.shadowOf(app.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(provider, Location(provider).also { it.latitude = lat; it.longitude = 21.0; it.time = time })

    /** The newest fix over all providers wins; with no address the card keeps the given name in Serbia. */
    @Test
    fun currentLocationTakesTheNewestFixAndFallsBackToTheGivenName() = runBlocking {
        fix(LocationManager.GPS_PROVIDER, 44.0, 1_000L)
        fix(LocationManager.NETWORK_PROVIDER, 43.0, 2_000L)
        // Without any location permission, resolve returns null even though both providers hold
        // fixes.
        assertNull(resolver.resolve("Current location"))

        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION")
        val card = resolver.resolve("Current location")!!
        // The network fix is newer (time 2000 against 1000), so latitude 43.0 wins. The card gets
        // a fixed id, is flagged as GPS and takes sort order -1.
        assertEquals(listOf<Any>("gps_current_location", "Current location", "Srbija", "RS", 43.0, true, -1),
            listOf(card.id, card.name, card.country, card.countryCode, card.latitude, card.isGps, card.sortOrder))
    }

    /** Move indices count the cities without the current-location card, which keeps its place. */
    @Test
    fun movingSkipsTheCurrentLocationCard() {
        val repository = app.container.repository
        runBlocking {
            repository.saveLocation(SavedLocation("gps_current_location", "Niš", "Srbija", "RS", "", 43.3, 21.9, false, true, -1), false)
            listOf("a", "b", "c").forEach { repository.saveLocation(SavedLocation(it, it, "Serbia", "RS", "", 44.0, 20.0, false, false, 0), true) }
        }
        val model = LocationViewModel(repository, app.container.settingsStore, resolver, app.container.widgetUpdater, app.container.scheduler, app.container.notifier)
        // Pumps the main looper until the view model has loaded all four rows, so the move below
        // works on the full list.
        while (model.locationsFlow.value.locations.size < 4) Shadows.shadowOf(Looper.getMainLooper()).idle()

        // Index 2 to 1 counts only a, b and c, so c moves ahead of b while the current-location
        // card keeps -1.
        runBlocking { reorderSavedLocationsBlock(model, 2, 1).invoke(this) }

        assertEquals(listOf("gps_current_location" to -1, "a" to 0, "c" to 1, "b" to 2),
            runBlocking { repository.getSavedLocations() }.map { it.id to it.sortOrder })
    }

    /** Either location permission counts as granted. */
    @Test
    fun coarseLocationAloneIsAGrant() {
        val answers = ArrayList<String>()
        val result = DispatchLambda({ answers.add("granted") }, { answers.add("denied") }, 19)
        result.invoke(mapOf("android.permission.ACCESS_FINE_LOCATION" to false, "android.permission.ACCESS_COARSE_LOCATION" to true))
        // A map holding only a refused fine permission reaches the denied lambda.
        result.invoke(mapOf("android.permission.ACCESS_FINE_LOCATION" to false))
        assertEquals(listOf("granted", "denied"), answers)
    }
}
