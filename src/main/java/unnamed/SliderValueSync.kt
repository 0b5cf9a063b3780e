/*
 * Brings sliderState and animatable in line with a value change. When old and new differ, the
 * state is reset with r(), and the animatable restarts at the old value at time 0, aimed at
 * target. Any path that goes on then sets target, either launches yj or sets p to Long.MIN_VALUE,
 * and finally calls y() and v().
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SliderValueSync(
    private val oldValue: Any?,
    private val newValue: Any?,
    private val sliderState: il2,
    private val animatable: q53,
    private val target: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val oldSliderValue = oldValue
        val newSliderValue = newValue
        if (oldSliderValue != newSliderValue) {
            sliderState.r()
        } else {
            sliderState.r = null
            val sliderValueState = sliderState.g
            // Nothing to do when the state already holds this value.
            if (sliderValueState.getValue() == oldSliderValue) {
                return
            }
        }

        if (oldSliderValue != newSliderValue) {
            animatable.p(oldSliderValue)
            animatable.n(0L)
            sliderState.f.setValue(oldSliderValue)
            animatable.j(target)
        }
        sliderState.w(target)
        if (sliderState.q.h()) {
            BuildersKt.launch(scope, null, null, yj(sliderState, null, 15), 3)
        } else {
            sliderState.p = Long.MIN_VALUE
        }
        sliderState.y()
        sliderState.v()
    }
}
