package rs.ixvato.weather

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.Job
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import standin.ServiceStandIns

/** Test base: the server stand-ins up for the class's tests, and the app Robolectric created. */
abstract class AppTestBase {
    companion object {
        // The app's HTTP client reads the stand-ins' address when the app starts.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            ServiceStandIns.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = ServiceStandIns.stop()
    }

    protected val app = RuntimeEnvironment.getApplication() as IxvatoApp
}

/** Test base for MainActivity's screens: launches it, waits for it to settle, reads its texts, taps and types as a user. */
abstract class ScreenTestBase : AppTestBase() {
    protected lateinit var activity: MainActivity

    protected fun settle() {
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

    protected fun launch(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    protected fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    protected fun screen(): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    private fun labelled(text: String, within: View = activity.window.decorView) =
        views(within).first { it is TextView && it !is EditText && it.text.toString() == text }

    /** Taps TEXT, or the TEXT in the smallest block around the row that shows ROW. */
    protected fun tap(text: String, row: String? = null) {
        val scope = row?.let { name ->
            generateSequence(labelled(name)) { it.parent as? View }.first { block -> views(block).any { it is TextView && it.text.toString() == text } }
        } ?: activity.window.decorView
        val view = labelled(text, scope)
        if (view is CompoundButton) view.performClick() else generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    protected fun type(text: String) {
        views(activity.window.decorView).filterIsInstance<EditText>().single().setText(text)
        settle()
    }
}
