/*
 * The current-location card's pieces: the device's position resolved to a saved location
 * (MultiStepSuspendLambda kind 0 over the app in a Box whose isEnabled is the location permission),
 * the fallback name and the "unavailable" message in the app language, and the database block that
 * drops the card.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import rs.ixvato.weather.domain.model.SavedLocation

/**
 * A value in a box: the app for the location lookup (enabled while a location permission is
 * granted), or a reader's input.
 */
class Box(@JvmField val value: Any?) {
    fun isEnabled(): Boolean {
        val context = value as Context
        return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Resolves the device's last known position to the current-location card; null without a fix.
 * Under the same name DataStore's actor keeps its count of messages still to handle.
 */
class CounterHolder(private val box: Box?, @JvmField val count: Any? = null) {
    constructor(count: java.util.concurrent.atomic.AtomicInteger) : this(null, count)

    suspend fun resolve(name: String): SavedLocation? = coroutineScope {
        val scope = CoroutineScopeHolder.of(this)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            MultiStepSuspendLambda(box, name, null, 0).invoke(scope, SuspendContinuation.of(continuation))
        } as SavedLocation?
    }
}

/** The card's name when the geocoder has none, and what shows when there is no position. */
class LocationEntry(val name: String, val message: String)

object LocationEntryFactory {
    fun from(language: AppLanguage): LocationEntry {
        val strings = TextProviders.of(language)
        return LocationEntry(strings.currentLocationLabel(), strings.locationUnavailableMessage())
    }
}

/** Database blocks run on a connection: 2 deletes the current-location card. */
class ConnectionBlock(private val variant: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        WeatherDatabaseQuery(variant.toByte()).invoke(connection)
    }
}
