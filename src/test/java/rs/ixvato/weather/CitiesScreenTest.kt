/*
 * Robolectric tests that drive MainActivity's cities screen as a user would, through
 * ScreenTestBase's tap, type and settle, with PhoneGeocoder shadowing the geocoder so place names
 * come from an address the test sets. Each test seeds the repository with saveLocation before
 * launch, acts on the screen, then checks the stored list through saved(). saved() renders every
 * location as its name, plus " (home)" for the home one, in the repository's order. The location
 * tests reach the permission request through a tap and must answer it with answerPermission before
 * any result shows.
 */
package rs.ixvato.weather

import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.widget.CompoundButton
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import device.PhoneGeocoder
import rs.ixvato.weather.domain.model.SavedLocation
import unnamed.AppLanguage
import unnamed.LocationViewModel

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneGeocoder::class])
class CitiesScreenTest : ScreenTestBase() {
    private val repository get() = app.container.repository

    /**
     * Only id, name and home flag vary; country, country code, coordinates and the remaining
     * fields are the same for every city.
     */
    private fun city(id: String, name: String, home: Boolean) = SavedLocation(id, name, "Serbia", "RS", "", 44.0, 20.5, home, false, 0)

    /**
     * Answers the request Robolectric recorded last. On a grant it also grants the permissions to
     * the app, so later permission checks pass; then it delivers one identical result per
     * requested permission and waits for the screen to settle.
     */
    private fun answerPermission(granted: Boolean) {
        val request = Shadows.shadowOf(activity).lastRequestedPermission
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        if (granted) Shadows.shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        settle()
    }

    private fun saved() = runBlocking { repository.getSavedLocations().map { it.name + if (it.isHome) " (home)" else "" } }

    @Test
    fun searchListsPlacesAndATapAddsTheFirstAsHome() {
        launch()
        tap("Add another city...")
        type("Beograd")
        assertTrue(screen().containsAll(listOf("Belgrade", "Belgrade, RS")))
        // A single letter clears the previous results, so Belgrade must leave the list; Cyrillic
        // input then lists the city under its Latin name.
        type("a")
        assertFalse("Belgrade" in screen())
        type("Нови Сад")
        assertTrue("Novi Sad" in screen())
        type("Beograd")
        tap("Belgrade")
        // With no city saved before, the first tapped result becomes home, and the screen then
        // opens with the home mark followed by its name.
        assertEquals(listOf("Belgrade (home)"), saved())
        assertEquals(listOf("\u2302", "Belgrade"), screen().take(2))
    }

    @Test
    fun serbianSearchWritesCyrillicNamesInLatin() {
        runBlocking { app.container.settingsStore.save(AppLanguage.SERBIAN) }
        launch()
        tap("Dodaj novi grad...")
        type("Нови Сад")
        assertTrue(screen().containsAll(listOf("Novi Sad", "Južnobački okrug, Vojvodina, RS")))
    }

    @Test
    fun rowsSetHomeMoveAndRemove() {
        runBlocking {
            repository.saveLocation(city("1", "Beograd", true), true)
            repository.saveLocation(city("2", "Novi Sad", false), false)
            repository.saveLocation(city("3", "Niš", false), false)
        }
        launch()
        tap("Beograd")
        // row scopes the tap to the smallest block around Niš that holds a Set as Home label, so
        // another row's button is never hit.
        tap("Set as Home", row = "Niš")
        assertEquals(listOf("Niš (home)", "Beograd", "Novi Sad"), saved())
        tap("Move up", row = "Novi Sad")
        assertEquals(listOf("Niš (home)", "Novi Sad", "Beograd"), saved())
        tap("Remove", row = "Novi Sad")
        assertEquals(listOf("Niš (home)", "Beograd"), saved())
        // Leaving the screen must carry the edits to the view model: Novi Sad, id 2, is gone from
        // both its locations and its pages.
        activity.onBackPressed()
        settle()
        val model = activity.viewModel.getValue() as LocationViewModel
        assertEquals(listOf("Niš", "Beograd"), model.locations.value!!.map { it.name })
        assertFalse("2" in model.pages.value)
    }

    @Test
    fun currentLocationCardComesFirstNamedByTheGeocoderAndGoesOff() {
        runBlocking { repository.saveLocation(city("1", "Beograd", true), true) }
        // The GPS fix and the Cyrillic address the geocoder returns. The stored card must carry
        // Latin names, the country's name in Serbian and an upper-case country code, and must lead
        // the saved list.
        val fix = Location(LocationManager.GPS_PROVIDER).also { it.latitude = 43.32; it.longitude = 21.9; it.time = System.currentTimeMillis() }
        Shadows.shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        PhoneGeocoder.setAddress(Address(Locale.ROOT).also { it.locality = "Ниш"; it.adminArea = "Нишавски округ"; it.countryCode = "rs" })
        launch()
        tap("Beograd")
        tap("Current Location card (GPS)")
        answerPermission(true)
        val card = runBlocking { repository.getSavedLocations() }.first()
        assertEquals(listOf("gps_current_location", "Niš", "Srbija", "RS", "Nišavski okrug"),
            listOf(card.id, card.name, card.country, card.countryCode, card.adminRegion))
        activity.onBackPressed()
        settle()
        assertEquals("Niš", screen()[0])

        // Turning the card off again deletes it, leaving only the home city.
        tap("Niš")
        tap("Current Location card (GPS)")
        assertEquals(listOf("Beograd (home)"), saved())
    }

    @Test
    fun deniedPermissionLeavesTheCardOffWithTheMessage() {
        runBlocking { repository.saveLocation(city("1", "Beograd", true), true) }
        launch()
        tap("Beograd")
        // A denied request saves nothing, shows the message and leaves the screen's only switch
        // unchecked.
        tap("Use my location")
        answerPermission(false)
        assertTrue("Location permission denied \u2014 pick a city via search." in screen())
        assertEquals(listOf("Beograd (home)"), saved())
        assertFalse(views(activity.window.decorView).filterIsInstance<CompoundButton>().single().isChecked)
    }
}
