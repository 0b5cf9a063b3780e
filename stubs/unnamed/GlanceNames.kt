/*
 * Glance's names as the app's files call them: the ContentReceiver element a Glance session puts
 * into the coroutine context (sf, its key p3.C) and the frame of the suspending provideContent
 * (nr0), which WeatherUiUtils names; GlanceAppWidget, its receiver, id,
 * manager (ur0) and actions, and the frame of applyEachItem (or0). Each hands on to the stand-in
 * in androidx.glance.
 */
@file:Suppress("ClassName", "unused")

package unnamed

import kotlin.coroutines.CoroutineContext
import androidx.glance.appwidget.provideContent as glanceProvideContent

/** ContentReceiver: composes a widget's content; b runs until the session ends. */
interface sf : CoroutineContext.Element {
    fun b(content: ComposableLambdaImpl, continuation: u20): Any?

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<sf>
}

/** The frame of provideContent: e the result it resumes with, f the state (its top bit: resuming). */
class nr0(completion: u20) : ContinuationImpl(completion) {
    @JvmField var e: Any? = null
    @JvmField var f: Int = 0

    /** State 0 has handed the content over; resuming only finishes the call, so any content does. */
    override fun invokeSuspend(result: Any?): Any? {
        e = result
        f = f or Int.MIN_VALUE
        provideContent(ComposableLambdaImpl(0, false, { _: Any?, _: Any? -> Unit }), this)
        return Unit
    }
}

// ---- GlanceAppWidget, where the behaviour is; glance-appwidget's own GlanceAppWidget extends it.
abstract class GlanceAppWidget {
    abstract suspend fun provideGlance(context: android.content.Context, id: GlanceId)

    /** Redraws one widget: a session runs provideGlance and puts its content on the widget. */
    suspend fun update(context: android.content.Context, id: GlanceId) = androidx.glance.appwidget.runSession(this, context, id)

    /** update in continuation-passing form, as applyEachItem calls it. */
    fun update(context: android.content.Context, id: es0, frame: ContinuationImpl): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = suspend { update(context, id) } as kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Any?>, Any?>
        return block.invoke(frame)
    }

    companion object {
        @JvmField val `$stable`: Int = 0
    }
}

abstract class GlanceAppWidgetReceiver : androidx.glance.appwidget.GlanceAppWidgetReceiver() {
    companion object {
        @JvmField val `$stable`: Int = 0
    }
}

typealias GlanceId = androidx.glance.GlanceId
typealias es0 = androidx.glance.GlanceId
typealias AppWidgetId = androidx.glance.appwidget.AppWidgetId
typealias Action = androidx.glance.action.Action
typealias GlanceAppWidgetManager = androidx.glance.appwidget.GlanceAppWidgetManager

/** The click actions' type under the name the widget components give it. */
interface ClickAction

/** GlanceAppWidgetManager under its shrunk name: b is getGlanceIds in continuation-passing form. */
class ur0(context: android.content.Context) : androidx.glance.appwidget.GlanceAppWidgetManager(context) {
    fun b(provider: Class<*>, frame: Any?): Any? = getGlanceIds(provider)
}

/** The frame of applyEachItem: e the widget, f the context, g the id iterator, h the result, i the state. */
class or0(completion: ContinuationImpl) : ContinuationImpl(completion) {
    lateinit var e: GlanceAppWidget
    lateinit var f: android.content.Context
    lateinit var g: Iterator<*>
    @JvmField var h: Any? = null
    @JvmField var i: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        h = result
        i = i or Int.MIN_VALUE
        return applyEachItem(e, f, this)
    }
}

fun actionStartActivity(intent: android.content.Intent, parameters: androidx.glance.action.ActionParameters): Action =
    androidx.glance.action.actionStartActivity(intent, parameters)

fun actionParametersOf(vararg pairs: Pair<androidx.glance.action.ActionParameters.Key<*>, Any>): androidx.glance.action.ActionParameters =
    androidx.glance.action.actionParametersOf(*pairs)

inline fun <reified T : androidx.glance.appwidget.action.ActionCallback> actionRunCallback(parameters: androidx.glance.action.ActionParameters): Action =
    androidx.glance.appwidget.action.actionRunCallback<T>(parameters)

suspend fun GlanceAppWidget.provideContent(content: () -> Unit): Nothing = glanceProvideContent(content)
