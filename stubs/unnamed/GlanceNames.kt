/*
 * Glance's provideContent pieces under the shrunk names WeatherUiUtils calls: the ContentReceiver
 * element a Glance session puts into the coroutine context (sf, its key p3.C), and the frame of the
 * suspending provideContent (nr0).
 */
@file:Suppress("ClassName", "unused")

package unnamed

import kotlin.coroutines.CoroutineContext

/** ContentReceiver: composes a widget's content; b runs until the session ends. */
interface sf : CoroutineContext.Element {
    fun b(content: qw, continuation: u20): Any?

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<sf>
}

/** The frame of provideContent: e the result it resumes with, f the state (its top bit: resuming). */
class nr0(completion: u20) : v20(completion) {
    @JvmField var e: Any? = null
    @JvmField var f: Int = 0

    /** State 0 has handed the content over; resuming only finishes the call, so any content does. */
    override fun invokeSuspend(result: Any?): Any? {
        e = result
        f = f or Int.MIN_VALUE
        provideContent(qw(0, false, { _: Any?, _: Any? -> a93.a }), this)
        return a93.a
    }
}
