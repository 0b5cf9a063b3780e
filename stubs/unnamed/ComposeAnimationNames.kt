/*
 * Stand-in names for Compose animation values as the decompiled files read them. AnimatedValue is
 * one float of an infinite transition, animateFloat(initial, target, infiniteRepeatable(tween(
 * durationMillis, LinearEasing))): its state works the value out from the frame clock
 * (SystemClock.uptimeMillis) when it is read, so a draw shows the current frame and no frame loop
 * runs. ProgressAnimator is an Animatable: it holds its value, and animateTo tweens it.
 */
package unnamed

import androidx.compose.runtime.State

class AnimatedValue(private val initialValue: Float, private val targetValue: Float, private val durationMillis: Int) {
    @JvmField val state: State<Float> = object : State<Float> {
        override val value: Float
            get() {
                val fraction = (android.os.SystemClock.uptimeMillis() % durationMillis).toFloat() / durationMillis
                return initialValue + (targetValue - initialValue) * fraction
            }
    }
}

class ProgressAnimator(@JvmField var value: Any?) {
    /** Animatable(initialValue, typeConverter, visibilityThreshold), with the default-argument mask. */
    constructor(value: Any?, typeConverter: Any?, visibilityThreshold: Any?, mask: Int) : this(value)

    fun currentValue(): Any? = value

    companion object {
        /** animateTo$default(animatable, target, spec, mask): moves the value to target over the tween, a frame at a time. */
        @JvmStatic
        suspend fun animateTo(animator: ProgressAnimator, target: Float, spec: TweenSpec, mask: Int) {
            val start = (animator.value as Number).toFloat()
            val frames = maxOf(1, spec.durationMillis / 16)
            for (frame in 1..frames) {
                kotlinx.coroutines.delay(spec.durationMillis.toLong() / frames)
                animator.value = start + (target - start) * frame / frames
            }
        }
    }
}
