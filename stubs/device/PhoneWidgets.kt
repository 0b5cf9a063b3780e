/*
 * Stand-in for the phone's home screen, the widget steps Phone.kt hands on. The home screen is
 * Robolectric's AppWidgetManager shadow: placing a widget binds a new id to the style's receiver,
 * which draws it; the widget's RemoteViews are applied to views that a tap clicks. Steps:
 *   widget compact|banner|slim|weekly [CITY]   place a widget of that style; with CITY, bind it
 *                                              to that saved city as the configuration screen does,
 *                                              without, open the provider's configuration screen
 *   widget tap TEXT                            tap the view showing TEXT (or starting with it)
 *   widget remove                              remove the last placed widget (APPWIDGET_DELETED)
 * After each step every placed widget's texts are printed, with a PNG of its views.
 */
package device

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.xmlpull.v1.XmlPullParser
import org.robolectric.Shadows.shadowOf
import rs.ixvato.weather.IxvatoApp
import rs.ixvato.weather.data.local.WidgetBindingEntity
import rs.ixvato.weather.widget.IxvatoBannerWidgetReceiver
import rs.ixvato.weather.widget.IxvatoCompactWidgetReceiver
import rs.ixvato.weather.widget.IxvatoSlimWidgetReceiver
import rs.ixvato.weather.widget.IxvatoWeeklyWidgetReceiver

object PhoneWidgets {
    private val styles = mapOf(
        "compact" to IxvatoCompactWidgetReceiver::class.java,
        "banner" to IxvatoBannerWidgetReceiver::class.java,
        "slim" to IxvatoSlimWidgetReceiver::class.java,
        "weekly" to IxvatoWeeklyWidgetReceiver::class.java,
    )
    private val placed = LinkedHashMap<Int, String>()

    /** Takes a widget step; returns the activity it starts: the app a tap started, or a configuration screen. */
    fun step(app: IxvatoApp, value: String): Intent? {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val verb = value.substringBefore(' ')
        val rest = value.substringAfter(' ', "").trim()
        when (verb) {
            "tap" -> {
                val view = placed.keys.firstNotNullOfOrNull { id -> find(manager.getViewFor(id)) { it is TextView && it.text.startsWith(rest) } }
                    ?: error("no widget shows \"$rest\"")
                generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
                return shadowOf(app).nextStartedActivity
            }
            "remove" -> {
                val id = placed.keys.lastOrNull() ?: error("no widget placed")
                val provider = manager.getAppWidgetProviderFor(id)
                // The host forgets the id (the shadow keeps no delete), then tells the provider.
                @Suppress("UNCHECKED_CAST")
                (manager.javaClass.getDeclaredField("widgetInfos").apply { isAccessible = true }.get(manager) as MutableMap<Int, Any>).remove(id)
                placed.remove(id)
                provider.onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            }
            else -> {
                val receiver: Class<out AppWidgetProvider> = styles[verb] ?: error("no widget style $verb")
                val id = manager.createWidget(receiver, app.resources.getIdentifier("glance_box", "layout", app.packageName))
                placed[id] = verb
                if (rest.isEmpty()) return configure(app, receiver)?.let {
                    Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(app, it).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                }
                runBlocking {
                    val city = app.container.repository.getSavedLocations().first { it.name.equals(rest, true) }
                    app.container.database.widgetBindingDao().upsert(WidgetBindingEntity(id, city.id, "ixvato_widget"))
                    app.container.widgetUpdater.updateAllWidgets()
                }
            }
        }
        return null
    }

    /** The configure activity the receiver's appwidget-provider XML names, as the home screen reads it. */
    private fun configure(app: IxvatoApp, receiver: Class<*>): String? {
        val info = app.packageManager.getReceiverInfo(ComponentName(app, receiver), PackageManager.GET_META_DATA)
        val xml = app.resources.getXml(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType == XmlPullParser.START_TAG) xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure")?.let { return it }
        }
        return null
    }

    fun show(app: IxvatoApp) {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        for ((id, style) in placed) {
            val view = manager.getViewFor(id)
            println("  [widget $id, $style] " + texts(view).joinToString(" | "))
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 720, 360)
            val bitmap = Bitmap.createBitmap(720, 360, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/phone-widget-$id.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
