/*
 * Turns a count into sharing commands. Above zero it emits START; zero or below emits STOP, then
 * STOP_AND_RESET_REPLAY_CACHE, each preceded by o7.o.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionLifecycle(
    private val sharedFlow: fu2,
) : suspend (FlowCollector<Any?>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, replayCount: Int) {
        if (replayCount > 0) {
            collector.emit(jq2.START)
        } else {
            delay(0L)
            collector.emit(jq2.STOP)
            delay(Long.MAX_VALUE)
            collector.emit(jq2.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
