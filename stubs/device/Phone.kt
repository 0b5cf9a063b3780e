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
 */
package device

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Phone {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication() as IxvatoApp
        settle(app)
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
                }
            }
            println("Settings: " + container.settingsRepository.settings.first())
            val saved = container.repository.getSavedLocations()
            println("Saved cities: " + if (saved.isEmpty()) "none yet" else saved.joinToString { it.name + if (it.isHome) " (home)" else "" })
        }
        var controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        var activity = controller.get()
        settle(app)
        show(activity, "launch")
        var shot = 1
        while (steps.isNotEmpty()) {
            val (step, value) = steps.removeFirst()
            val root = activity.window.decorView
            when (step) {
                "tap" -> {
                    val text = value
                    val view = find(root) { it is TextView && it.text.toString() == text || it.contentDescription?.toString() == text }
                        ?: error("nothing shows \"$text\"")
                    generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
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
                    controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
                    activity = controller.get()
                }
                "wait" -> Unit
                else -> error("unknown step $step")
            }
            settle(app)
            show(activity, "step ${shot++}: $step")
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
            if (!looper.isIdle || appJob.children.any()) {
                looper.idle()
                quiet = 0
            } else {
                quiet++
            }
            Thread.sleep(25)
        }
    }

    private fun show(activity: MainActivity, label: String) {
        val root = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        println("--- screen after $label ---")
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
    }

    private fun openDialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    companion object {
        /** The servers start inside Robolectric's class loader, before the app, so that steps can stop them. */
        @JvmStatic
        @org.junit.BeforeClass
        fun startServices() {
            println("Services: " + ServiceStandIns.start())
        }

        private val setupSteps = setOf("city", "language", "open")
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
