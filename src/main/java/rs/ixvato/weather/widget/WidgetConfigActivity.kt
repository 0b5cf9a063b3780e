/*
 * The screen a launcher opens when a widget is placed (APPWIDGET_CONFIGURE): the saved cities as a
 * list; the one picked and saved is bound to the widget by SaveWidgetConfig, which returns RESULT_OK
 * with the widget's id. Leaving without saving keeps RESULT_CANCELED; with no city saved, the setup
 * card opens the app.
 */
package rs.ixvato.weather.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.ComposerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import rs.ixvato.weather.IxvatoApp
import rs.ixvato.weather.MainActivity
import rs.ixvato.weather.domain.model.SavedLocation
import unnamed.BaseActivity
import unnamed.ComposeHost
import unnamed.FunctionOne
import unnamed.LocalTextProvider
import unnamed.SaveWidgetConfig
import unnamed.TextProviders
import unnamed.UnitValue
import unnamed.SnapshotMutableStateImpl

class WidgetConfigActivity : BaseActivity() {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. Main.immediate
     * runs state writes on the main thread, without a re-dispatch when the code is already there.
     * onDestroy cancels the whole scope.
     */
    private val scope = object : CoroutineScope {
        override val coroutineContext = SupervisorJob() + Dispatchers.Main.immediate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is set before the id check, so the early finish below also reports a cancel
        // to the launcher.
        setResult(RESULT_CANCELED)
        // A missing extra reads as INVALID_APPWIDGET_ID, and with no widget to bind the screen
        // closes at once.
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        val container = (application as IxvatoApp).container
        // These holders are read inside the setContent block below, so values written later by the
        // coroutines reach the screen on its next composition.
        val isLoaded = SnapshotMutableStateImpl(false)
        val isSaving = SnapshotMutableStateImpl(false)
        val locations = SnapshotMutableStateImpl(emptyList<SavedLocation>())
        val selectedId = SnapshotMutableStateImpl(null)
        val strings = SnapshotMutableStateImpl(null)
        // The texts are set first and the list second. isLoaded turns true only after both, so the
        // screen never sees "loaded" with an empty list that has not been fetched yet.
        scope.launch {
            // first() takes the settings' current value and stops collecting.
            strings.value = TextProviders.of(container.settingsStore.settings.first().language)
            locations.value = container.locationRepository.getSavedLocations()
            isLoaded.value = true
        }
        // A tap only records the chosen city's id. Nothing is saved until onSave runs.
        val onSelect = FunctionOne<Any?, Any?> { location ->
            selectedId.value = (location as SavedLocation).id
            UnitValue.INSTANCE
        }
        // This leaves the activity without saving, so the RESULT_CANCELED set earlier stands.
        val onSetup = {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // isSaving is raised before the coroutine starts, so the screen shows the saving state
        // from the tap onward.
        val onSave = {
            isSaving.value = true
            scope.launch {
                // The cast to String requires that a city was selected before save is pressed.
                SaveWidgetConfig(container, widgetId, selectedId.value as String, "", this@WidgetConfigActivity, locations).invoke(scope)
            }
        }
        ComposeHost.setContent(this) { composer, _ ->
            composer as ComposerImpl
            // Until the coroutine sets strings, the screen uses the default value of
            // LocalTextProvider.KEY.
            val texts = strings.value ?: LocalTextProvider.KEY.defaultValue()
            composer.provide(mapOf(LocalTextProvider.KEY to texts)) {
                // The final 0 passes no changed flags, so the screen compares its arguments
                // itself.
                WidgetConfigActivityKt.WidgetConfigScreen(isLoaded.value as Boolean, isSaving.value as Boolean, `onCreate$lambda$1$10`(locations),
                    selectedId.value as String?, onSelect, onSetup, onSave, composer as unnamed.Composer, 0)
            }
            UnitValue.INSTANCE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a load or save that is still running once the activity is gone.
        scope.cancel()
    }

    companion object {
        /** The saved cities the screen lists. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `onCreate$lambda$1$10`(locations: SnapshotMutableStateImpl): List<SavedLocation> = locations.value as List<SavedLocation>
    }
}
