/*
 * Turns a count into sharing commands. Above zero it emits START; zero or below emits STOP, then
 * STOP_AND_RESET_REPLAY_CACHE, each preceded by o7.o.
 */
package unnamed

import kotlinx.coroutines.delay

class SubscriptionLifecycle(
    private val sharedFlow: fu2,
) : suspend (cl0, Int) -> Unit {

    override suspend fun invoke(collector: cl0, replayCount: Int) {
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
