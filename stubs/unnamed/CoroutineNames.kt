/*
 * kotlin.coroutines and kotlinx.coroutines under the shrunk names WeatherUiUtils calls. The public
 * types are the real ones (aliases, and extension forwarders for the shrunk member names); the
 * library's internal pieces (UndispatchedMarker, DispatchedCoroutine, UndispatchedCoroutine,
 * BufferedChannel, the default channel capacity) are small stand-ins over the public API. At the
 * end, the names the widget receiver calls from Java (JobFactory, BuildersKt, ...).
 */
@file:Suppress("ClassName", "unused")

package unnamed

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

typealias u20 = Continuation<Any?>
typealias a40 = CoroutineContext
typealias l40 = CoroutineStackFrame
typealias hm = BufferOverflow

/** CoroutineContext.fold. */
fun CoroutineContext.k(initial: Any?, operation: (Any?, CoroutineContext.Element) -> Any?): Any? = fold(initial, operation)

/** CoroutineContext.plus. */
fun CoroutineContext.o(context: CoroutineContext): CoroutineContext = plus(context)

/** CoroutineContext.get. */
fun <E : CoroutineContext.Element> CoroutineContext.v(key: CoroutineContext.Key<E>): E? = get(key)

/** EmptyCoroutineContext. */
object tg0 {
    @JvmField val e: CoroutineContext = EmptyCoroutineContext
}

/**
 * The folds of kotlinx.coroutines' foldCopies, as the merged lambda FoldCopiesLambda runs them: 16 tells whether
 * a context holds a CopyableThreadContextElement, 17 and 18 rebuild a context with each such
 * element replaced by its copy for a child coroutine.
 */
@OptIn(ExperimentalCoroutinesApi::class)
object ContextFolds {
    @JvmStatic
    fun fold(variant: Int, result: Any?, element: Any?): Any? = when (variant) {
        16 -> result as Boolean || element is CopyableThreadContextElement<*>
        else -> (result as CoroutineContext) +
            (if (element is CopyableThreadContextElement<*>) element.copyForChild() else element as CoroutineContext.Element)
    }
}

/** UndispatchedMarker: present in a context that may run an UndispatchedCoroutine. */
object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    override val key: CoroutineContext.Key<*> get() = this
}

object gq {
    @JvmField val g: CoroutineContext.Key<UndispatchedMarker> = UndispatchedMarker
}

/** DispatchedCoroutine: a frame that ends the search for an undispatched completion. */
interface ub0 : CoroutineStackFrame

/** UndispatchedCoroutine: u0 keeps the thread context to restore when it completes (saveThreadContext). */
abstract class s83 : CoroutineStackFrame {
    private val threadStateToRecover = ThreadLocal<Pair<CoroutineContext, Any?>>()

    fun u0(context: CoroutineContext, oldValue: Any?) {
        threadStateToRecover.set(context to oldValue)
    }

    fun restoredState(): Pair<CoroutineContext, Any?>? = threadStateToRecover.get()
}

/** BufferedChannel: a channel of the given capacity and overflow policy, handing on to Channel(). */
open class BufferedChannel @JvmOverloads constructor(capacity: Int, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND) :
    Channel<Any?> by Channel(capacity, onBufferOverflow), en2 {
    override fun m(element: Any?): Any? = trySend(element)
}

/** ConflatedBufferedChannel: a channel that drops elements instead of suspending. */
class ConflatedBufferedChannel(capacity: Int, onBufferOverflow: BufferOverflow?) : BufferedChannel(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND)

/** Channel.CHANNEL_DEFAULT_CAPACITY: 64 unless the kotlinx.coroutines.channels.defaultBuffer property says otherwise. */
object rq {
    @JvmField val b: Int = Integer.getInteger(Channel.DEFAULT_BUFFER_PROPERTY_NAME, 64)
}

// ---- kotlinx.coroutines under the names the widget receiver calls from Java
/** Job: the supervisor job a receiver's background work gets (a handle on the real one). */
interface Job : kotlinx.coroutines.CompletableJob

private class JobHandle(job: kotlinx.coroutines.CompletableJob) : Job, kotlinx.coroutines.CompletableJob by job

object JobFactory {
    @JvmStatic
    fun supervisorJob(): Job = JobHandle(kotlinx.coroutines.SupervisorJob())
}

/** Dispatchers.IO, as a dispatcher value and as the context the receiver adds. */
class CoroutineDispatcher(@JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher)
object DispatcherProvider {
    @JvmField val dispatcher = CoroutineDispatcher(kotlinx.coroutines.Dispatchers.IO)
}
object CoroutineContexts {
    @JvmField val dispatcherContext: CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}

/** CoroutineContext.plus. */
object CoroutineContextMerger {
    @JvmStatic
    fun plus(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}

/** launch$default(scope, context, start, block, mask). */
object BuildersKt {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any, mask: Int) =
        Coroutines.launch(scope, context, start, block, mask)
}
