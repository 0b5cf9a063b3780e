/*
 * kotlinx.coroutines and kotlin.coroutines under the renamed and shrunk names the library fragments
 * call (the continuation holders, ChannelFlowTransformLatest (transformLatest), DisposeHandler's awaitAll, the thread's
 * event loop, the command flow of WhileSubscribed, combine's indexed collector, the flow that
 * FlowCollectCoroutine forwards into an interaction source). Public types are
 * the real ones (sub-interfaces, forwarders); the library's internal pieces (ChannelFlow and its
 * operator, the awaitAll group, the event loop) are small stand-ins over the public API. Owners of
 * a suspending call are interfaces with that one member in suspending form.
 */
@file:Suppress("ClassName", "unused")

package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** FlowCollector, as the body decoder implements it. */
interface ValueCollector<T> : kotlinx.coroutines.flow.FlowCollector<T>

/** SharingStarted.WhileSubscribed, whose command flow SubscriptionLifecycle is. */
interface StartedWhileSubscribed : kotlinx.coroutines.flow.SharingStarted

/** kotlin.coroutines.Continuation, as the continuation holders type their completion. */
interface Continuation : kotlin.coroutines.Continuation<Any?>

interface ContinuationRef : Continuation

/** ContinuationImpl under the fragments' names: one chain over ContinuationImpl, the frame that re-enters its function. */
abstract class BaseContinuation(completion: kotlin.coroutines.Continuation<Any?>) : ContinuationImpl(completion)

abstract class ContinuationBase(completion: kotlin.coroutines.Continuation<Any?>) : BaseContinuation(completion)

/** COROUTINE_SUSPENDED under the stdlib's enum name. */
object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Owners of the suspending calls the holders re-enter. */
interface Channel {
    suspend fun process(): Any?
}

interface ChannelStage

interface ContinuationOwner {
    suspend fun execute(): Any?
}

/** A SharedFlow, whose collect FlowCollectContinuation re-enters. */
interface FlowCollector : SharedFlow<Any?>

/** SharedFlowImpl and the slot of one of its subscribers. */
interface SharedValueFlow : SharedFlow<Any?>

interface FlowSubscriber

/** NestedScrollConnection.onPostFling, with the velocities packed in longs. */
interface NestedScrollHandler {
    suspend fun onPostFling(consumed: Long, available: Long): Any?
}

/** The holder of the suspending c that ContextContinuation re-enters, and its collector's type. */
interface pf {
    suspend fun c(block: Any?, context: Any?): Any?
}

interface im

/**
 * ChannelFlow: a flow with a context, a buffer capacity and an overflow policy; create makes a copy
 * with other ones, flowCollect collects the upstream into the collector. Collecting runs flowCollect
 * in the collector's coroutine (the operator's fast path, without a buffering channel).
 */
abstract class ChannelFlow(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) : Flow<Any?> {
    abstract fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow

    abstract fun flowCollect(collector: FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<Any?>): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { flowCollect(collector, it) }
    }
}

/** ChannelFlowOperator: a ChannelFlow over the upstream flow. */
abstract class ChannelFlowOperator(
    @JvmField val flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow(context, capacity, onBufferOverflow)

/**
 * transformLatest's body: collects ChannelFlowTransformLatest's upstream and runs its transform on each value in a child
 * coroutine, cancelling and joining the previous one first.
 */
class zq(
    private val owner: ChannelFlowTransformLatest,
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var previous: Job? = null
        owner.flow.collect { value ->
            previous?.let {
                it.cancel()
                it.join()
            }
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                suspendCoroutineUninterceptedOrReturn<Any?> { owner.transform.invoke(collector, value, it) }
            }
        }
    }
}

/** The flow FlowCollectCoroutine forwards into an interaction source, and the shared kind (S0 its collect). */
interface m62 : Flow<Any?>

interface qx2 : m62 {
    suspend fun S0(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        collect(collector)
    }
}

/** Collectors that emit each interaction they get into the source, in the scope given. */
class dj(@JvmField val scope: CoroutineScope, private val source: v43, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = source.emit(value as nn0)
}

class gj(@JvmField val scope: CoroutineScope, private val source: v43, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = source.emit(value as nn0)
}

/** Flow.collect(collector) under y63's shrunk name. */
suspend fun y63.N(flow: m62, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)

/** JobNode of awaitAll: a completion handler (handler, for Job.invokeOnCompletion) whose body is onCompletion. */
abstract class CompletionNode {
    abstract fun onCompletion(cause: Throwable?)

    val handler: (Throwable?) -> Unit get() = ::onCompletion
}

/** AwaitAll: the deferreds awaited and the count of those not completed yet. */
class AwaitGroup(@JvmField val deferreds: Array<DeferredValue>) {
    @Volatile
    @JvmField
    var notCompletedCount: Int = deferreds.size

    companion object {
        @JvmField
        val pendingUpdater: AtomicIntegerFieldUpdater<AwaitGroup> =
            AtomicIntegerFieldUpdater.newUpdater(AwaitGroup::class.java, "notCompletedCount")
    }
}

interface DeferredValue : Deferred<Any?>


/** CancellableContinuation, whose tryResume token is typed. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
interface ResumableContinuation : CancellableContinuation<Any?> {
    @kotlinx.coroutines.InternalCoroutinesApi
    override fun tryResume(value: Any?, idempotent: Any?): ResumeToken?
}

interface ResumeToken

/** DisposeHandlersOnCancel: disposes every member's completion handle. */
class DisposerGroup(private val nodes: Array<DisposeHandler>) {
    fun disposeAll() {
        for (node in nodes) node.handle?.dispose()
    }
}

/** EventLoop and the thread-bound loop (BlockingEventLoop) ThreadLocalEventLoop creates. */
abstract class EventLoopBase

class ThreadEventLoop(@JvmField val thread: Thread) : EventLoopBase()
