package rs.ixvato.weather

import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import device.PhoneGeocoder
import rs.ixvato.weather.domain.model.SavedLocation
import standin.ServiceStandIns
import unnamed.AppLanguage
import unnamed.LocationViewModel

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneGeocoder::class])
class CitiesScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            ServiceStandIns.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = ServiceStandIns.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as IxvatoApp
    private val repository get() = app.container.repository
    private lateinit var activity: MainActivity

    private fun city(id: String, name: String, home: Boolean) = SavedLocation(id, name, "Serbia", "RS", "", 44.0, 20.5, home, false, 0)

    private fun settle() {
        val looper = Shadows.shadowOf(Looper.getMainLooper())
        var quiet = 0
        while (quiet < 40) {
            if (!looper.isIdle || app.appScope.coroutineContext[Job]!!.children.any()) {
                looper.idle()
                quiet = 0
            } else {
                quiet++
            }
            Thread.sleep(20)
        }
    }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun screen(): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    private fun labelled(text: String, within: View = activity.window.decorView) =
        views(within).first { it is TextView && it !is EditText && it.text.toString() == text }

    /** Taps TEXT, or the TEXT in the smallest block around the row that shows ROW. */
    private fun tap(text: String, row: String? = null) {
        val scope = row?.let { name ->
            generateSequence(labelled(name)) { it.parent as? View }.first { block -> views(block).any { it is TextView && it.text.toString() == text } }
        } ?: activity.window.decorView
        val view = labelled(text, scope)
        if (view is CompoundButton) view.performClick() else generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    private fun type(text: String) {
        views(activity.window.decorView).filterIsInstance<EditText>().single().setText(text)
        settle()
    }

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
        type("a")
        assertFalse("Belgrade" in screen())
        type("Нови Сад")
        assertTrue("Novi Sad" in screen())
        type("Beograd")
        tap("Belgrade")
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
        tap("Set as Home", row = "Niš")
        assertEquals(listOf("Niš (home)", "Beograd", "Novi Sad"), saved())
        tap("Move up", row = "Novi Sad")
        assertEquals(listOf("Niš (home)", "Novi Sad", "Beograd"), saved())
        tap("Remove", row = "Novi Sad")
        assertEquals(listOf("Niš (home)", "Beograd"), saved())
        activity.onBackPressed()
        settle()
        val model = activity.viewModel.getValue() as LocationViewModel
        assertEquals(listOf("Niš", "Beograd"), model.locations.value!!.map { it.name })
        assertFalse("2" in model.pages.value)
    }

    @Test
    fun currentLocationCardComesFirstNamedByTheGeocoderAndGoesOff() {
        runBlocking { repository.saveLocation(city("1", "Beograd", true), true) }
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

        tap("Niš")
        tap("Current Location card (GPS)")
        assertEquals(listOf("Beograd (home)"), saved())
    }

    @Test
    fun deniedPermissionLeavesTheCardOffWithTheMessage() {
        runBlocking { repository.saveLocation(city("1", "Beograd", true), true) }
        launch()
        tap("Beograd")
        tap("Use my location")
        answerPermission(false)
        assertTrue("Location permission denied \u2014 pick a city via search." in screen())
        assertEquals(listOf("Beograd (home)"), saved())
        assertFalse(views(activity.window.decorView).filterIsInstance<CompoundButton>().single().isChecked)
    }
}
