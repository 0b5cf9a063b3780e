/*
 * Stand-in for glance-appwidget: AppWidgetId, GlanceAppWidget's provideContent / update /
 * updateAll, GlanceAppWidgetReceiver and GlanceAppWidgetManager. An update is one session: provideGlance runs
 * with a content receiver in its coroutine context; provideContent (WeatherUiUtils' decompiled
 * form) hands the content to it, the content is composed once on the Compose composer, the node
 * tree becomes RemoteViews (the small layouts in res/layout, glance_*) given to AppWidgetManager,
 * and the session then closes, which ends provideContent with SessionClosed. Clicks become
 * PendingIntents: start an activity, or a broadcast to ActionCallbackBroadcastReceiver (action/).
 */
@file:Suppress("unused")

package androidx.glance.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.compose.runtime.ComposeRoot
import androidx.compose.runtime.withComposer
import androidx.compose.ui.node.LayoutNode
import androidx.glance.Dimension
import androidx.glance.GlanceId
import androidx.glance.action.Action
import androidx.glance.action.StartActivityAction
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import androidx.glance.appwidget.action.RunCallbackAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ComposableLambdaImpl
import unnamed.ComposerEngine
import unnamed.sf
import unnamed.u20
import unnamed.ResultKt
import unnamed.ContinuationImpl

data class AppWidgetId(val appWidgetId: Int) : GlanceId

/** The glance-appwidget name of the widget class; the behaviour is in unnamed.GlanceAppWidget. */
abstract class GlanceAppWidget : unnamed.GlanceAppWidget()

/** Ends a session's provideContent once its content is on the widget. */
class SessionClosed : kotlinx.coroutines.CancellationException("Glance session closed")

/** The sessions' scope: updates and action callbacks run here; busy() tells whether any still runs. */
object GlanceSessions {
    private val job = SupervisorJob()
    val scope = CoroutineScope(job + Dispatchers.Default)

    @JvmStatic
    fun busy(): Boolean = job.children.any()

    fun launch(pending: BroadcastReceiver.PendingResult?, block: suspend () -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: Throwable) {
            android.util.Log.w("Glance", "widget work failed", e)
        } finally {
            pending?.finish()
        }
    }
}

/** One update of one widget: provideGlance with the content receiver in its context. */
internal suspend fun runSession(widget: unnamed.GlanceAppWidget, context: Context, id: GlanceId) {
    try {
        withContext(WidgetSession(context.applicationContext, (id as AppWidgetId).appWidgetId)) { widget.provideGlance(context, id) }
    } catch (closed: SessionClosed) {
    }
}

/** The content receiver (sf): composes the content, renders it and closes the session. */
private class WidgetSession(private val context: Context, private val appWidgetId: Int) : sf {
    override fun b(content: ComposableLambdaImpl, continuation: u20): Any? {
        val root = LayoutNode(LayoutNode.Kind.BOX)
        val composer = ComposerEngine(ComposeRoot(FrameLayout(context)) { _, _ -> null }, HashMap(), root)
        content.invoke(composer, 0)
        val views = RemoteViewsRenderer(context, appWidgetId).render(root)
        Handler(Looper.getMainLooper()).post { AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views) }
        continuation.resumeWith(Result.failure(SessionClosed()))
        return COROUTINE_SUSPENDED
    }
}

/** provideContent: the content is composed when the session's receiver takes it; never returns normally. */
suspend fun unnamed.GlanceAppWidget.provideContent(content: () -> Unit): Nothing {
    suspendCoroutine<Any?> { continuation ->
        unnamed.provideContent(ComposableLambdaImpl(-1, true) { composer: Any?, _: Any? ->
            withComposer(composer as androidx.compose.runtime.ComposerImpl) { content() }
        }, continuation)
    }
    throw IllegalStateException("provideContent returned")
}

/** updateAll: WeatherUiUtils' applyEachItem updates each widget placed for this class. */
suspend fun unnamed.GlanceAppWidget.updateAll(context: Context) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        unnamed.applyEachItem(this, context, object : ContinuationImpl(continuation) {
            override fun invokeSuspend(result: Any?): Any? {
                ResultKt.throwOnFailure(result)
                return result
            }
        })
    }
}

open class GlanceAppWidgetManager(private val context: Context) {
    /** The widgets placed for a GlanceAppWidget class: those of each receiver in the manifest that holds one. */
    fun getGlanceIds(provider: Class<*>): List<GlanceId> {
        val manager = AppWidgetManager.getInstance(context)
        val query = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
        return context.packageManager.queryBroadcastReceivers(query, 0).map { it.activityInfo.name }.filter { name ->
            val receiver = Class.forName(name).getDeclaredConstructor().newInstance() as? GlanceAppWidgetReceiver
            receiver?.glanceAppWidget?.javaClass == provider
        }.flatMap { name -> manager.getAppWidgetIds(ComponentName(context, name)).map { AppWidgetId(it) } }
    }

    fun getAppWidgetId(glanceId: GlanceId): Int {
        require(glanceId is AppWidgetId) { "This method only accepts App Widget Glance Id" }
        return glanceId.appWidgetId
    }
}

/** The receiver a widget provider extends: each update tick redraws the given widgets. */
abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: unnamed.GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widget = glanceAppWidget
        GlanceSessions.launch(goAsync()) { appWidgetIds.forEach { widget.update(context, AppWidgetId(it)) } }
    }
}

// ---- node tree to RemoteViews
/**
 * Each node becomes a RemoteViews of one of the glance_* layouts (a root view with id glance_root),
 * nested with addView. An expanding child of a Row or Column takes the weighted variant (_hw, _vw).
 */
private class RemoteViewsRenderer(private val context: Context, private val appWidgetId: Int) {
    private val res = context.resources
    private val pkg = context.packageName
    private val rootId = res.getIdentifier("glance_root", "id", pkg)
    private var actions = 0

    fun render(root: LayoutNode): RemoteViews = if (root.children.size == 1) build(root.children[0], null) else build(root, null)

    private fun layout(name: String) = res.getIdentifier(name, "layout", pkg)

    private fun build(node: LayoutNode, parent: LayoutNode.Kind?): RemoteViews {
        val elements = node.glance?.elements.orEmpty()
        val width = elements.lastOrNull { it.kind == "width" }?.dimension
        val height = elements.lastOrNull { it.kind == "height" }?.dimension
        val weight = when {
            parent == LayoutNode.Kind.ROW && width?.kind == Dimension.EXPAND -> "_hw"
            parent == LayoutNode.Kind.COLUMN && height?.kind == Dimension.EXPAND -> "_vw"
            else -> ""
        }
        val alignment = node.policy?.alignment
        // A Box aligning its one child other than top-start is drawn as a Column with that gravity.
        val kind = if (node.kind == LayoutNode.Kind.BOX && node.children.size == 1 && alignment != null &&
            (alignment.horizontal > -1f || alignment.vertical > -1f)) LayoutNode.Kind.COLUMN else node.kind
        val views = RemoteViews(pkg, layout(when (kind) {
            LayoutNode.Kind.ROW -> "glance_row$weight"
            LayoutNode.Kind.COLUMN -> "glance_column$weight"
            LayoutNode.Kind.TEXT -> "glance_text"
            LayoutNode.Kind.IMAGE -> "glance_image_" + arrayOf("crop", "fit", "fill")[node.contentScale]
            else -> "glance_box$weight"
        }))
        size(views, width, true, weight == "_hw")
        size(views, height, false, weight == "_vw")
        val padding = FloatArray(4)
        var radius = 0f
        for (e in elements) {
            when (e.kind) {
                "padding" -> for (i in 0..3) padding[i] += e.values!![i]
                "background" -> views.setInt(rootId, "setBackgroundColor", (e.value as Long).toInt())
                "corner" -> radius = e.values!![0]
                "click" -> views.setOnClickPendingIntent(rootId, pendingIntent(e.value as Action))
            }
        }
        val px = res.displayMetrics.density
        views.setViewPadding(rootId, (padding[0] * px).toInt(), (padding[1] * px).toInt(), (padding[2] * px).toInt(), (padding[3] * px).toInt())
        if (radius > 0f) {
            views.setViewOutlinePreferredRadius(rootId, radius, TypedValue.COMPLEX_UNIT_DIP)
            views.setBoolean(rootId, "setClipToOutline", true)
        }
        when (node.kind) {
            LayoutNode.Kind.TEXT -> {
                val text = SpannableString(node.text.orEmpty())
                if (node.bold) text.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                views.setTextViewText(rootId, text)
                if (node.color != 0L) views.setTextColor(rootId, node.color.toInt())
                node.style?.let { views.setTextViewTextSize(rootId, TypedValue.COMPLEX_UNIT_SP, it.fontSize) }
                views.setInt(rootId, "setMaxLines", node.maxLines)
            }
            LayoutNode.Kind.IMAGE -> {
                views.setImageViewResource(rootId, node.resource)
                views.setContentDescription(rootId, node.text)
            }
            else -> {
                if (alignment != null && kind != LayoutNode.Kind.BOX) views.setInt(rootId, "setGravity", gravity(alignment))
                // Cleared first, so that applying the views again onto a widget's views adds no second set.
                views.removeAllViews(rootId)
                node.children.forEach { views.addView(rootId, build(it, kind)) }
            }
        }
        return views
    }

    private fun size(views: RemoteViews, dimension: Dimension?, isWidth: Boolean, weighted: Boolean) {
        if (dimension == null || weighted || dimension.kind == Dimension.WRAP) return
        val (value, unit) = if (dimension.kind == Dimension.DP) dimension.dp to TypedValue.COMPLEX_UNIT_DIP
        else ViewGroup.LayoutParams.MATCH_PARENT.toFloat() to TypedValue.COMPLEX_UNIT_PX
        if (isWidth) views.setViewLayoutWidth(rootId, value, unit) else views.setViewLayoutHeight(rootId, value, unit)
    }

    private fun gravity(a: unnamed.AlignmentValue): Int =
        (if (a.horizontal < 0f) Gravity.START else if (a.horizontal > 0f) Gravity.END else Gravity.CENTER_HORIZONTAL) or
            (if (a.vertical < 0f) Gravity.TOP else if (a.vertical > 0f) Gravity.BOTTOM else Gravity.CENTER_VERTICAL)

    /** Each clickable of each widget gets its own request code, so no two share extras. */
    private fun pendingIntent(action: Action): PendingIntent {
        val requestCode = appWidgetId * 1000 + actions++
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return when (action) {
            is StartActivityAction -> PendingIntent.getActivity(context, requestCode, action.intent, flags)
            is RunCallbackAction -> {
                val parameters = Bundle()
                action.parameters.asMap().forEach { (key, value) -> parameters.putString(key.name, value.toString()) }
                val intent = Intent(context, ActionCallbackBroadcastReceiver::class.java)
                    .setData(Uri.parse("glance-action://$appWidgetId/$requestCode"))
                    .putExtra(ActionCallbackBroadcastReceiver.EXTRA_CALLBACK, action.callbackClass.name)
                    .putExtra(ActionCallbackBroadcastReceiver.EXTRA_PARAMETERS, parameters)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                PendingIntent.getBroadcast(context, requestCode, intent, flags)
            }
            else -> throw IllegalArgumentException("unknown action $action")
        }
    }
}
