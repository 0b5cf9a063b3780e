/*
 * Stand-in names for Compose animation values as the decompiled files read them. AnimatedValue is
 * one float of an infinite transition, animateFloat(initial, target, infiniteRepeatable(tween(
 * durationMillis, LinearEasing))): its state works the value out from the frame clock
 * (SystemClock.uptimeMillis) when it is read, so a draw shows the current frame and no frame loop
 * runs. ProgressAnimator is an Animatable; here it only holds its value.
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

class ProgressAnimator<T>(private val value: T) {
    /** Animatable(initialValue, typeConverter, visibilityThreshold), with the default-argument mask. */
    constructor(value: T, typeConverter: Any?, visibilityThreshold: Any?, mask: Int) : this(value)

    fun currentValue(): T = value
}
