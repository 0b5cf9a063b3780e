/*
 * Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl (internal to the stdlib) under its own
 * name: the frame of a suspending function in continuation-passing form. resumeWith hands
 * the result (a failure in the stdlib's own form) to invokeSuspend, which calls the function again
 * with this frame; a finished result goes on to the completion, frame by frame like
 * BaseContinuationImpl.
 */
@file:Suppress("ClassName")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

abstract class ContinuationImpl(private val completion: Continuation<Any?>) : Continuation<Any?>, CoroutineStackFrame {
    /** Gets the value (or failure) the call waited for and re-enters the function. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion.context

    final override fun resumeWith(result: Result<Any?>) {
        var frame = this
        var outcome = result
        while (true) {
            val next = frame.completion
            outcome = try {
                val value = frame.invokeSuspend(outcome.exceptionOrNull()?.let { ResultKt.createFailure(it) } ?: outcome.getOrNull())
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (failure: Throwable) {
                Result.failure(failure)
            }
            if (next is ContinuationImpl) {
                frame = next
            } else {
                next.resumeWith(outcome)
                return
            }
        }
    }

    override val callerFrame: CoroutineStackFrame? get() = completion as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null
}
