/*
 * Runs one of eleven suspend bodies chosen by a kind byte, each tied to widget work: collecting
 * configuration updates, running queued widget requests from a worker, saving a body, blinking or
 * pulsing a progress indicator, drawing snapshots, counting handled events, refreshing after a
 * job, and saving notification channel settings. The object is itself a suspend function of one
 * argument. Callers build it with a subject, an optional scope and a kind, then invoke it with a
 * receiver that some branches cast to a scope holder, collector or output owner. The branches
 * share no state; each reads only its constructor arguments and the receiver.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import rs.ixvato.weather.widget.IxvatoWidgetUpdater

/**
 * The kind byte is fixed at construction and selects the branch in invoke: values 0 to 9 have
 * their own branch, and any other value takes the channel-saving branch. scope and subject are
 * typed Any? and cast inside each branch, so a kind paired with the wrong arguments fails with a
 * cast exception only when invoked.
 */
class GlanceUpdateCoroutine(
    private var scope: Any?,
    private val subject: Any?,
    private val kind: Byte
) : suspend (Any?) -> Any? {

    /**
     * Leaves scope null. That suits the branches that never read scope (kinds 1, 2, 5, 6, 7 and 8)
     * and kind 3, which accepts a null previous job. Kinds 0, 4, 9 and the default branch would
     * fail their non-null cast of scope.
     */
    constructor(subject: Any?, kind: Byte) : this(null, subject, kind)

    // ------------------------------------------------------------------
    // Main suspend entry point for each coroutine variant
    // ------------------------------------------------------------------
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val holder = scope as WidgetConfigProvider
                val job = subject as WidgetUpdateRequest
                // Suspends on the state flow for the current coroutine context with a new update
                // task before any configuration is read.
                WidgetStateFlow.forContext(coroutineContext).await(WidgetUpdateTask(FrameAction(4), 1))

                // A null update source ends the coroutine at once with Unit, and nothing is
                // collected.
                val cfgFlow = holder.updates() ?: return Unit
                val store = WidgetDataStore(job, 0)
                // Collecting never completes normally
                UpdateStream.collectInto(cfgFlow as UpdateStream, store)
            }
            1 -> {
                // The first matching case below wins, in this order: update, delete, lambda,
                // action, global, options change. A request that reports more than one kind runs
                // only the earliest of them.
                val worker = subject as AsyncRequestWorker
                val request = worker.b
                val source = receiver as CoroutineScopeHolder

                when {
                    request.hasUpdate() -> {
                        val upd = request.getUpdate()
                        // The class named in the request is loaded and built through its
                        // no-argument constructor. If that class is not a WidgetUpdateAction, the
                        // safe cast gives null and the request is skipped without error. A missing
                        // class or constructor throws instead.
                        val actionCls = Class.forName(upd.getClassName())
                        val action = actionCls.getDeclaredConstructor().newInstance() as? WidgetUpdateAction
                        action?.let {
                            val ctx = worker.applicationContext
                            val ids = upd.getAppWidgetIdsList().toIntArray()
                            it.doUpdate(source, ctx, ids)
                        }
                    }

                    request.hasDelete() -> {
                        val del = request.getDelete()
                        val actionCls = Class.forName(del.getClassName())
                        // The same loading rules as the update case apply here, and again in the
                        // lambda and options-change cases.
                        val action = actionCls.getDeclaredConstructor().newInstance() as? WidgetUpdateAction
                        action?.let {
                            val ctx = worker.applicationContext
                            val ids = del.getAppWidgetIdsList().toIntArray()
                            it.doDelete(source, ctx, ids)
                        }
                    }

                    request.hasLambda() -> {
                        val lam = request.getLambda()
                        val actionCls = Class.forName(lam.getClassName())
                        val action = actionCls.getDeclaredConstructor().newInstance() as? WidgetUpdateAction
                        action?.let {
                            val ctx = worker.applicationContext
                            val id = lam.getAppWidgetId()
                            val arg = lam.getKey()
                            it.doLambda(source, ctx, id, arg)
                        }
                    }

                    request.hasAction() -> {
                        val invoke = request.getAction()
                        val ctx = worker.applicationContext
                        val componentClass = invoke.getClassName()
                        val actionKey = ActionKey(invoke.getAppWidgetId())
                        val parameters = invoke.getParameters()
                        val size = parameters.size()
                        val bytes: ByteArray
                        // Empty parameters map to the shared ByteDefaults.EMPTY array instead of a
                        // new allocation. Otherwise exactly size bytes are copied, so unmarshall
                        // reads only the bytes that were sent.
                        if (size == 0) {
                            bytes = ByteDefaults.EMPTY
                        } else {
                            bytes = ByteArray(size)
                            parameters.copyTo(bytes, size)
                        }
                        ActionCallbackBroadcastReceiver.a
                        // The bytes are turned back into a Bundle. The parcel is rewound to
                        // position 0 after unmarshall because reading starts at the current data
                        // position, and recycle returns the parcel to its pool once the Bundle has
                        // been built.
                        val parcel = Parcel.obtain()
                        parcel.unmarshall(bytes, 0, bytes.size)
                        parcel.setDataPosition(0)
                        val bundle = Bundle.CREATOR.createFromParcel(parcel)
                        parcel.recycle()
                        val actionParams = ColorRequest.toParameters(bundle)

                        val callbackCls = Class.forName(componentClass)
                        // Unlike the other branches, a class that is not an ActionCallback is an
                        // error here. error throws IllegalStateException, which fails the
                        // coroutine instead of skipping the request.
                        if (ActionCallback::class.java.isAssignableFrom(callbackCls)) {
                            val callback = callbackCls.getDeclaredConstructor().newInstance() as ActionCallback
                            callback.onAction(ctx, actionKey, actionParams)
                        } else {
                            error("Provided class must implement ActionCallback.")
                        }
                    }

                    request.hasGlobalRequest() -> {
                        // This case needs only the application context; it reads no class name
                        // from the request.
                        val invoke = ActionCallbackRunner(worker.applicationContext)
                        invoke.execute()
                    }

                    request.hasOptionsChange() -> {
                        val opt = request.getOptionsChange()
                        val actionCls = Class.forName(opt.getClassName())
                        val action = actionCls.getDeclaredConstructor().newInstance() as? WidgetUpdateAction
                        action?.let {
                            val ctx = worker.applicationContext
                            val id = opt.getAppWidgetId()
                            val options = opt.getOptions()
                            val size = options.size()
                            val bytes: ByteArray
                            // Options go through the same parcel-to-Bundle steps as action
                            // parameters, and the whole Bundle is passed to doOptionsChanged.
                            if (size == 0) {
                                bytes = ByteDefaults.EMPTY
                            } else {
                                bytes = ByteArray(size)
                                options.copyTo(bytes, size)
                            }
                            val parcel = Parcel.obtain()
                            parcel.unmarshall(bytes, 0, bytes.size)
                            parcel.setDataPosition(0)
                            val bundle = Bundle.CREATOR.createFromParcel(parcel)
                            parcel.recycle()
                            it.doOptionsChanged(source, ctx, id, bundle)
                        }
                    }
                }
                // Reached after any branch, and also when the request matches none of the cases,
                // so an empty request still completes.
                return WorkerResult.completed()
            }
            2 -> {
                val dispatcher = receiver as SaveStateOwner
                val state = (subject as WidgetHost).state as RandomState
                val saver = state.saver.value as BodySaver
                // If the saver's job has not finished, its outcome is failed with an
                // AbortException before the source is drained. Anyone waiting on that outcome then
                // sees the abandonment instead of a result.
                if (!saver.job.isDone()) {
                    (state.saver.value as BodySaver).outcome.fail(AbortException("Save body abandoned"))
                }
                // All remaining bytes of the source are read into memory, then written in full to
                // the receiver's output.
                val bytes = (state.source as BodySource).readAll()
                ConverterUtils.writeFully(dispatcher.output, bytes)
                return Unit
            }
            3 -> {
                val handle = subject as ProgressHandle
                // A given previous job is cancelled and joined first, so it has finished before
                // this coroutine sets the level.
                val previous = scope as PendingJob?
                if (previous != null) {
                    CoroutineUtils.cancelAndJoin(previous)
                }
                try {
                    handle.indicator.setLevel(1.0F)
                    // A handle that is not animated keeps the level at 1 and suspends until
                    // cancelled. An animated one alternates: for example, level 1 at the start, 0
                    // after 500 ms, 1 after 1000 ms, and so on.
                    if (!handle.animated) {
                        ConverterUtils.suspendForever()
                    }
                    // Toggle between hidden and shown every 500 ms
                    while (true) {
                        ConverterUtils.delay(500L)
                        handle.indicator.setLevel(0.0F)
                        ConverterUtils.delay(500L)
                        handle.indicator.setLevel(1.0F)
                    }
                } finally {
                    // Runs on cancellation too, so the indicator is always left at level 0 when
                    // this coroutine ends.
                    handle.indicator.setLevel(0.0F)
                }
            }
            4 -> {
                val controller = subject as WidgetWrapper
                val controllerWrapper = scope as UpdateFlow
                // Wraps the subject in a FlowAdapter with mode 0 and collects the scope flow into
                // it. Kind 8 builds the same adapter with mode 1.
                val collector = FlowAdapter(controller, 0)
                controllerWrapper.collect(collector)
                return Unit
            }
            5 -> {
                val flowCollector = subject as ProgressAnimator
                // Seed the generator from the current time
                val seed = System.currentTimeMillis()
                // The 64-bit time is split into its low and high 32-bit halves, and the fifth word
                // is the bitwise inverse of the low half. For example, a seed of
                // 0x0000_0001_0000_0002 gives low 2, high 1 and inverted -3.
                val low = seed.toInt()
                val high = (seed shr 32).toInt()
                val inverted = low.inv()
                val random = SeededRandom()
                val step: kotlin.random.Random = random
                random.first = low
                random.second = high
                random.third = 0
                random.fourth = 0
                random.fifth = inverted
                random.counter = (low shl 10) xor (high ushr 4)
                // Because inverted is the complement of low, low or inverted has every bit set.
                // This requirement therefore holds for any seed.
                require((low or high or inverted) != 0) { "Initial state must have at least one non-zero element." }
                // The generator advances 64 times before the first delay is drawn. step is the
                // same object, so it continues from this advanced state.
                for (i in 0 until 64) {
                    random.advance()
                }
                while (true) {
                    // Each pulse waits a random delay, raises the level to 1, holds it for 30 ms
                    // and drops it to 0. When the drawn fraction is below 0.25, a second pulse
                    // follows 110 ms later.
                    val delayTime = step.nextDelay()
                    ConverterUtils.delay(delayTime)
                    ProgressAnimator.animateTo(flowCollector, 1.0F, ColorRequest.spec(55, 6, null), 12)
                    ConverterUtils.delay(30L)
                    ProgressAnimator.animateTo(flowCollector, 0.0F, ColorRequest.spec(55, 6, null), 12)
                    // Occasionally repeat the pulse once more
                    if (step.nextFraction() < 0.25F) {
                        ConverterUtils.delay(110L)
                        ProgressAnimator.animateTo(flowCollector, 1.0F, ColorRequest.spec(55, 6, null), 12)
                        ConverterUtils.delay(30L)
                        ProgressAnimator.animateTo(flowCollector, 0.0F, ColorRequest.spec(55, 6, null), 12)
                    }
                }
            }
            6 -> {
                val renderer = subject as AnimationWorker
                val scopeHolder = receiver as CoroutineScopeHolder
                try {
                    // Activity is checked before each receive, and receive suspends until a
                    // snapshot arrives. Cancellation during the wait leaves the loop through the
                    // finally block.
                    while (CoroutineUtils.isActive(scopeHolder.coroutineContext)) {
                        val snapshot = (renderer.events as EventChannel).receive() as WidgetSnapshot
                        // Both widths are converted from 6 and 1 through the density on every
                        // pass, so a new density object takes effect from the next snapshot.
                        val shadow = (renderer.density as DensityProvider).toPx(6.0F)
                        val outline = (renderer.density as DensityProvider).toPx(1.0F)
                        renderer.draw(renderer.target as RenderTarget, snapshot, shadow, outline)
                    }
                } finally {
                    // Clears current whether the loop ends by cancellation or by an exception
                    // thrown from receive or draw.
                    renderer.current = null
                }
                return Unit
            }
            7 -> {
                val job = subject as UpdateCounterJob
                val counterRef = (job.counter as CounterHolder).count as AtomicInteger
                // The shared count must be positive on entry; check throws IllegalStateException
                // for zero or less.
                check(counterRef.get() > 0)
                while (true) {
                    // Cancellation is checked before each receive, so a cancelled scope stops the
                    // loop even while the count is still positive.
                    CoroutineUtils.ensureActive((job.scope as CoroutineScopeHolder).coroutineContext)
                    @Suppress("UNCHECKED_CAST")
                    val signal = job.handler as suspend (Any?) -> Any?
                    val source = job.channel as EventChannel
                    val value = source.receive()
                    signal.invoke(value)
                    // With a count of 3 and one coroutine, three values are received and handled,
                    // and the third decrement reaches 0 and returns Unit. When several coroutines
                    // share the atomic counter, only the one whose decrement reaches 0 returns
                    // here.
                    if (counterRef.decrementAndGet() == 0) return Unit
                }
            }
            8 -> {
                val flowWrapper = subject as CollectableFlow
                val downstream = receiver as WidgetWrapper
                val collector = FlowAdapter(downstream, 1)
                flowWrapper.collect(collector)
                return Unit
            }
            9 -> {
                val configHolder = scope as PendingJob
                // refresh runs only after join returns, so the refresh follows the pending job.
                configHolder.join()
                val refresher = subject as WidgetRefresher
                refresher.refresh()
                return Unit
            }
            else -> {
                val channels = subject as NotificationChannelSpec
                val source = scope as WidgetConfigSource
                // The channel spec is saved first, so channel setup and the widget update both run
                // after the save call returns. A null notification manager skips only the channel
                // step.
                source.store.save(channels)

                source.notificationManager?.ensureChannels(channels)
                val updater: IxvatoWidgetUpdater = source.widgetUpdater
                updater.updateAllWidgets()
                return Unit
            }
        }
    }
}
