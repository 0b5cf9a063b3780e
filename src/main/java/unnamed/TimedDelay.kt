/*
 * Calls clock.e.a over duration, passing (duration, 0) when reverse is true and (0, duration)
 * otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimedDelay(
    private val reverse: Boolean,
    private val clock: ic,
    private val duration: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val clock = clock.e
        if (reverse) {
            clock.a(duration, 0L)
        } else {
            clock.a(0L, duration)
        }
    }
}
