/*
 * What the boot receiver runs after a reboot or an app update: arms the background work the stored
 * settings ask for, as the start-up warm-up does, then finishes the broadcast it kept open.
 */
package unnamed

import android.content.BroadcastReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import rs.ixvato.weather.IxvatoApp

class BootReceiverWork(
    private val app: IxvatoApp,
    private val pendingResult: BroadcastReceiver.PendingResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            StartupWarmer(app).armSchedules()
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
        } finally {
            pendingResult.finish()
        }
    }
}
