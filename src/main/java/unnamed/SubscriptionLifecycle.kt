/*
 * Turns a count into sharing commands. Above zero it emits START; zero or below emits STOP, then
 * STOP_AND_RESET_REPLAY_CACHE, each preceded by o7.o.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SubscriptionLifecycle(
    private val started: StartedWhileSubscribed,
) : suspend (FlowCollector<Any?>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, replayCount: Int) {
        if (replayCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(0L)
            collector.emit(SharingCommand.STOP)
            delay(Long.MAX_VALUE)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
