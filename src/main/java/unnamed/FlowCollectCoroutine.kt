/*
 * Sends flow into one of two sinks chosen by mode. Mode 0 builds dj and passes it to y63.N; any
 * other mode casts flow to qx2 and calls S0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(
    private val flow: m62,
    private val source: v43,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode.toInt() == 0) {
            val mutableLiveData = dj(scope, source, null)
            y63.N(flow, mutableLiveData)
        } else {
            val mediatorLiveData = gj(scope, source, null)
            (flow as qx2).S0(mediatorLiveData)
        }
    }
}
