/*
 * Stand-in for the phone: runs the app on Robolectric. It starts the Open-Meteo and Meteoalarm
 * server stand-ins (which point the app's HTTP client at them), lets Robolectric create IxvatoApp as
 * Android would, waits for the start-up work, and prints what the app holds. Then it launches
 * MainActivity, prints the screen's texts in order, saves a screenshot, and takes the steps given
 * on its command line (-Dphone="step; step; ..."):
 *   city NAME          before launch: search NAME and save the first result (the first is home)
 *   language sr|en     before launch: store the app language
 *   open NAME          launch with the deep-link extra of the saved city NAME
 *   tap TEXT | type TEXT | swipe left|right | back | servers off|on | restart (a new screen) | wait
 *   tap TEXT @ ROW     tap TEXT inside the nearest block that also shows ROW (a city's row actions)
 *   morning, rain, severe, sync, boot, clock, run, work: background work (see PhoneWork.kt)
 *   widget ...         the home screen's widgets (see PhoneWidgets.kt); a tap that starts the app shows it
 *   position LAT LON   the device's last known position (Robolectric's LocationManager shadow)
 *   address CITY, REGION, COUNTRY, CC   what the geocoder answers for it (PhoneGeocoder)
 *   permission grant|deny   the answer to the app's permission requests, now and later
 * The last three may come before or after the launch.
 */
package device

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import rs.ixvato.weather.IxvatoApp
import rs.ixvato.weather.MainActivity
import rs.ixvato.weather.domain.model.SavedLocation
import standin.ServiceStandIns
import unnamed.AppLanguage
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [PhoneGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Phone {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication() as IxvatoApp
        settle(app)
        PhoneWork.start(app)
        val container = app.container
        val steps = ArrayDeque(args.map { it.substringBefore(' ') to it.substringAfter(' ', "") })
        var intent = Intent(app, MainActivity::class.java)
        runBlocking {
            while (steps.isNotEmpty() && steps.first().first in setupSteps) {
                val (step, value) = steps.removeFirst()
                when (step) {
                    "city" -> {
                        val found = container.openMeteoClient.searchLocations(value, "sr").firstOrNull()
                            ?: error("no place found for $value")
                        val home = container.repository.getSavedLocations().isEmpty()
                        container.repository.saveLocation(SavedLocation(found.id.toString(), found.name, found.country, found.countryCode,
                            found.adminRegion, found.latitude, found.longitude, home, false, 0), home)
                    }
                    "language" -> container.settingsStore.save(if (value == "sr") AppLanguage.SERBIAN else AppLanguage.ENGLISH)
                    "open" -> {
                        val city = container.repository.getSavedLocations().first { it.name.equals(value, true) }
                        intent.putExtra("rs.ixvato.weather.EXTRA_LOCATION_ID", city.id)
                    }
                    else -> device(app, step, value)
                }
            }
            println("Settings: " + container.settingsRepository.settings.first())
            val saved = container.repository.getSavedLocations()
            println("Saved cities: " + if (saved.isEmpty()) "none yet" else saved.joinToString { it.name + if (it.isHome) " (home)" else "" })
        }
        var controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        var activity = controller.get()
        settle(app)
        show(activity, "launch")
        var shot = 1
        var under: org.robolectric.android.controller.ActivityController<out Activity>? = null
        while (steps.isNotEmpty()) {
            val (step, value) = steps.removeFirst()
            val root = activity.window.decorView
            when (step) {
                "tap" -> {
                    val text = value.substringBefore(" @ ")
                    val shows = { view: View -> view is TextView && view !is EditText && view.text.toString() == text || view.contentDescription?.toString() == text }
                    // "TEXT @ ROW": the TEXT inside the smallest block around ROW's text that has one.
                    val scope = if (" @ " in value) {
                        val row = value.substringAfter(" @ ")
                        val label = find(root) { it is TextView && it.text.toString() == row } ?: error("nothing shows \"$row\"")
                        generateSequence(label) { it.parent as? View }.firstOrNull { find(it, shows) != null } ?: error("no \"$text\" near \"$row\"")
                    } else root
                    val view = find(scope, shows) ?: error("nothing shows \"$text\"")
                    if (view is CompoundButton) view.performClick()
                    else generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
                }
                "type" -> {
                    val text = value
                    (find(root) { it is EditText } as EditText? ?: error("no text field")).setText(text)
                }
                "swipe" -> {
                    val left = value == "left"
                    val y = root.height / 2f
                    val (from, to) = if (left) root.width * 0.8f to root.width * 0.1f else root.width * 0.1f to root.width * 0.8f
                    root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, y, 0))
                    root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, to, y, 0))
                }
                "back" -> openDialog()?.dismiss() ?: activity.onBackPressed()
                "servers" -> if (value == "off") ServiceStandIns.stop() else ServiceStandIns.start()
                "restart" -> {
                    controller.pause().stop().destroy()
                    controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
                    activity = controller.get()
                }
                "wait" -> Unit
                "position", "address", "permission" -> device(app, step, value)
                "widget" -> PhoneWidgets.step(app, value)?.let { started ->
                    settle(app)
                    // A configuration screen shows over the app, which comes back when it closes.
                    if (started.component?.className == MainActivity::class.java.name) intent = started else under = controller
                    controller = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup()
                    activity = controller.get()
                    println("  [the widget starts ${started.component?.shortClassName} with ${started.extras?.keySet()?.associateWith { started.extras?.get(it) }}]")
                }
                else -> if (!PhoneWork.step(app, step, value)) error("unknown step $step")
            }
            settle(app)
            if (answerPermissionRequest(app, activity)) settle(app)
            show(activity, "step ${shot++}: $step")
            if (activity.isFinishing) under?.let {
                controller = it
                activity = it.get()
                under = null
            }
        }
        ServiceStandIns.stop()
    }

    /** Runs the main looper until the app's start-up work and its fetches are done. */
    private fun settle(app: IxvatoApp) {
        val appJob = app.appScope.coroutineContext[Job]!!
        val looper = Shadows.shadowOf(Looper.getMainLooper())
        var quiet = 0
        var rounds = 0
        // Done once the main looper has had nothing to run for two seconds.
        while (quiet < 80 && rounds++ < 2400) {
            if (!looper.isIdle || appJob.children.any() || androidx.glance.appwidget.GlanceSessions.busy()) {
                looper.idle()
                quiet = 0
            } else {
                quiet++
            }
            Thread.sleep(25)
        }
    }

    private var permissionAnswer: String? = null
    private var answered: Any? = null
    private var noted: Any? = null
    private val notes = ArrayList<String>()

    /** The device's side: its position, the geocoder's address for it, the answer to permission requests. */
    private fun device(app: IxvatoApp, step: String, value: String) {
        when (step) {
            "position" -> {
                val (lat, lon) = value.trim().split(Regex("[ ,]+")).map { it.toDouble() }
                val fix = Location(LocationManager.GPS_PROVIDER).also {
                    it.latitude = lat
                    it.longitude = lon
                    it.time = System.currentTimeMillis()
                }
                Shadows.shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
                println("Position: $lat, $lon")
            }
            "address" -> {
                val (city, region, country, code) = (value.split(',').map { it.trim() } + List(4) { "" }).take(4)
                PhoneGeocoder.setAddress(Address(java.util.Locale.forLanguageTag("sr-Latn-RS")).also {
                    it.locality = city.ifBlank { null }
                    it.adminArea = region.ifBlank { null }
                    it.countryName = country.ifBlank { null }
                    it.countryCode = code.ifBlank { null }
                })
                println("Address: $value")
            }
            "permission" -> {
                permissionAnswer = value.trim()
                println("Permission answer: $permissionAnswer")
            }
        }
    }

    /** Answers the app's latest permission request (once) as the permission step said; true if it did. */
    private fun answerPermissionRequest(app: IxvatoApp, activity: Activity): Boolean {
        val request = Shadows.shadowOf(activity).lastRequestedPermission ?: return false
        if (request === answered) return false
        val answer = permissionAnswer
        if (answer == null) {
            if (request !== noted) notes.add("[the app asks for ${request.requestedPermissions.joinToString()}; no permission step answers it]")
            noted = request
            return false
        }
        answered = request
        val grant = answer == "grant"
        val permissions = request.requestedPermissions
        if (grant) Shadows.shadowOf(app).grantPermissions(*permissions) else Shadows.shadowOf(app).denyPermissions(*permissions)
        notes.add("[permission dialog: $answer ${permissions.joinToString { it.substringAfterLast('.') }}]")
        val result = if (grant) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        return true
    }

    private fun show(activity: Activity, label: String) {
        val root = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        println("--- screen after $label ---")
        if (activity.isFinishing) Shadows.shadowOf(activity).let { println("  [closed: result ${it.resultCode}, " + it.resultIntent?.extras?.keySet()?.associateWith { key -> it.resultIntent.extras!!.get(key) } + "]") }
        notes.forEach { println("  $it") }
        notes.clear()
        texts(root).forEach { println("  $it") }
        openDialog()?.let { dialog ->
            println("  [dialog]")
            texts(dialog.window!!.decorView).forEach { println("    $it") }
        }
        val file = File("target/phone-${label.substringBefore(':').replace(' ', '-')}.png")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  [screenshot ${file.path}]")
        PhoneWidgets.show(activity.application as IxvatoApp)
    }

    private fun openDialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    companion object {
        /** The servers start inside Robolectric's class loader, before the app, so that steps can stop them. */
        @JvmStatic
        @org.junit.BeforeClass
        fun startServices() {
            println("Services: " + ServiceStandIns.start())
        }

        private val setupSteps = setOf("city", "language", "open", "position", "address", "permission")
        private val args: List<String>
            get() = System.getProperty("phone", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }

        @JvmStatic
        fun main(args: Array<String>) {
            if (args.isNotEmpty()) System.setProperty("phone", args.joinToString(";"))
            val result = JUnitCore().run(Phone::class.java)
            result.failures.forEach { it.exception.printStackTrace() }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/** The texts a view shows, in order, as the phone prints them. */
internal fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is EditText && view.text.isEmpty() -> listOf("[${view.hint ?: ""}]")
    view is CompoundButton -> listOf(view.text.toString() + if (view.isChecked) " [on]" else " [off]")
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first view below (or at) view that matches. */
internal fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}
