/*
 * Stand-in for glance-appwidget's run-callback actions (androidx.glance.appwidget.action):
 * ActionCallback, actionRunCallback, and the receiver the click's broadcast reaches, which builds
 * the callback and runs it with the widget's id and the action's parameters.
 */
package androidx.glance.appwidget.action

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.glance.GlanceId
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceSessions

interface ActionCallback {
    suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters)
}

class RunCallbackAction(@JvmField val callbackClass: Class<out ActionCallback>, @JvmField val parameters: ActionParameters) : Action

inline fun <reified T : ActionCallback> actionRunCallback(parameters: ActionParameters = androidx.glance.action.actionParametersOf()): Action =
    RunCallbackAction(T::class.java, parameters)

/** Glance's receiver for run-callback clicks: builds the callback and runs it with the widget's id and parameters. */
class ActionCallbackBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val callback = Class.forName(intent.getStringExtra(EXTRA_CALLBACK)!!).getDeclaredConstructor().newInstance() as ActionCallback
        val bundle = intent.getBundleExtra(EXTRA_PARAMETERS) ?: Bundle()
        @Suppress("DEPRECATION")
        val parameters = ActionParameters(bundle.keySet().associate { ActionParameters.Key<Any>(it) to bundle.get(it)!! })
        val id = AppWidgetId(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        GlanceSessions.launch(goAsync()) { callback.onAction(context, id, parameters) }
    }

    companion object {
        const val EXTRA_CALLBACK = "androidx.glance.appwidget.action.EXTRA_CALLBACK"
        const val EXTRA_PARAMETERS = "androidx.glance.appwidget.action.EXTRA_PARAMETERS"
    }
}
