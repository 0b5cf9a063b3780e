/*
 * Stand-ins for the library names GlanceUpdateCoroutine's library kinds call (its last kind is the
 * app's language action, WidgetConfigSource in LocationViewModel.kt):
 * 0 a frame-clock wait, then an update signal flow collected into a sink (Compose runtime / Glance);
 * 1 glance-appwidget's queued widget requests (a protobuf-lite message) run by a worker, returning
 *   WorkManager's Result; its run-callback action builds the ActionCallback with parameters read
 *   from a parcelled Bundle;
 * 2 ktor's body saving: an abandoned saver is failed, the source read out and written to the writer;
 * 3/5/9 an indicator's level blinking or pulsing (compose-animation's tween, the stdlib's XorWow
 *   random), a job joined before a refresh; 4/8 flows collected through an adapter;
 * 6 a renderer drawing snapshots from a channel; 7 DataStore's actor counting handled messages.
 * kotlinx-coroutines, ktor, WorkManager and the stdlib's Random are the real ones, the protobuf
 * ByteString is the existing stand-in (ro); the rest are small classes with only the members called.
 */
@file:Suppress("unused")

package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import androidx.work.ListenableWorker
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.toByteArray
import io.ktor.utils.io.writeFully
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

// ---- kind 0
/** The update signal flow under the method name kind 0 calls. */
fun WidgetConfigProvider.updates(): UpdateFlow? = updateFlow

/** What the collected update signals are handed to. */
abstract class WidgetUpdateRequest {
    abstract fun update(signal: Any?)

    /** Merged (SwitchLambda kind 14): the view whose input-method manager is asked for. */
    @JvmField var view: Any? = null
}

/** MonotonicFrameClock of a coroutine context: await runs the task on the next frame (16 ms on). */
object WidgetStateFlow {
    fun forContext(context: CoroutineContext): Clock = Clock

    object Clock {
        suspend fun await(task: WidgetUpdateTask): Any? {
            kotlinx.coroutines.delay(16L)
            return task.onFrame(System.nanoTime())
        }
    }
}

/** withFrameNanos's frame callback: hands the frame time to its action. */
class WidgetUpdateTask(private val action: FrameAction, private val variant: Int) {
    fun onFrame(frameTimeNanos: Long): Any? = action.invoke(frameTimeNanos)
}

/** A frame action of the merged lambda class; kind 0 waits for the frame and needs no result of it. */
class FrameAction(private val variant: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

/** The sink a request's update signals are collected into. */
fun WidgetDataStore(job: WidgetUpdateRequest, variant: Int): FlowCollector<Any?> = FlowCollector { job.update(it) }

/** A shared update flow; collecting it never completes. */
interface UpdateStream : UpdateFlow {
    companion object {
        suspend fun collectInto(flow: UpdateStream, store: FlowCollector<Any?>): Nothing = flow.collect(store)
    }
}

// ---- kind 1
/** One widget request of the queue: the receiver or callback class, its widget ids, a lambda key, parcelled parameters or options. */
class WidgetRequestItem(
    private val className: String,
    private val appWidgetIds: List<Int> = emptyList(),
    private val appWidgetId: Int = 0,
    private val key: String = "",
    private val parameters: ro = ro.f,
    private val options: ro = ro.f,
) {
    fun getClassName(): String = className
    fun getAppWidgetIdsList(): List<Int> = appWidgetIds
    fun getAppWidgetId(): Int = appWidgetId
    fun getKey(): String = key
    fun getParameters(): ro = parameters
    fun getOptions(): ro = options
}

/** The queued request: at most one of its parts is set. */
class WidgetRequest(
    private val update: WidgetRequestItem? = null,
    private val delete: WidgetRequestItem? = null,
    private val lambda: WidgetRequestItem? = null,
    private val action: WidgetRequestItem? = null,
    private val globalRequest: Boolean = false,
    private val optionsChange: WidgetRequestItem? = null,
) {
    fun hasUpdate() = update != null
    fun getUpdate() = update!!
    fun hasDelete() = delete != null
    fun getDelete() = delete!!
    fun hasLambda() = lambda != null
    fun getLambda() = lambda!!
    fun hasAction() = action != null
    fun getAction() = action!!
    fun hasGlobalRequest() = globalRequest
    fun hasOptionsChange() = optionsChange != null
    fun getOptionsChange() = optionsChange!!
}

/** What a receiver class named in a request does for it. */
interface WidgetUpdateAction {
    suspend fun doUpdate(scope: CoroutineScopeHolder, context: Context, appWidgetIds: IntArray)
    suspend fun doDelete(scope: CoroutineScopeHolder, context: Context, appWidgetIds: IntArray)
    suspend fun doLambda(scope: CoroutineScopeHolder, context: Context, appWidgetId: Int, key: String)
    suspend fun doOptionsChanged(scope: CoroutineScopeHolder, context: Context, appWidgetId: Int, options: Bundle)
}

typealias ActionKey = androidx.glance.appwidget.AppWidgetId
typealias ActionCallback = androidx.glance.appwidget.action.ActionCallback

/** ByteString.copyTo(target, count): the first count bytes. */
fun ro.copyTo(target: ByteArray, count: Int) = System.arraycopy(toByteArray(), 0, target, 0, count)

/** protobuf's Internal.EMPTY_BYTE_ARRAY. */
object ByteDefaults {
    @JvmField val EMPTY = ByteArray(0)
}

/** The receiver's companion, read for its class initialisation. */
val ActionCallbackBroadcastReceiver.Companion.a: ActionCallbackBroadcastReceiver.Companion get() = this

/** An R8 holder: a Bundle as Glance action parameters; tween(durationMillis) with its defaults mask. */
object ColorRequest {
    @Suppress("DEPRECATION")
    fun toParameters(bundle: Bundle): ActionParameters =
        ActionParameters(bundle.keySet().associate { ActionParameters.Key<Any>(it) to bundle.get(it)!! })

    fun spec(durationMillis: Int, mask: Int, easing: Any?): TweenSpec = TweenSpec(durationMillis)
}

class TweenSpec(@JvmField val durationMillis: Int)

/** A global request: every widget of the app is asked to update, as the system's update broadcast does. */
fun ActionCallbackRunner(context: Context) = GlobalWidgetRequest(context)

class GlobalWidgetRequest(private val context: Context) {
    fun execute() {
        val manager = AppWidgetManager.getInstance(context)
        for (provider in manager.getInstalledProvidersForPackage(context.packageName, null)) {
            val ids = manager.getAppWidgetIds(provider.provider)
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        }
    }
}

object WorkerResult {
    fun completed(): ListenableWorker.Result = ListenableWorker.Result.success()
}

// ---- kind 2
typealias SaveStateOwner = WriterScope
val WriterScope.output: ByteWriteChannel get() = channel

/** A call whose body is being saved. */
class WidgetHost(@JvmField val state: Any?)

/** The saving state: its saver (made on first use) and the body's source. */
class RandomState(@JvmField val saver: Lazy<Any?>, @JvmField val source: Any?)

/** The saver: the job reading the body and the outcome its readers wait on. */
class BodySaver(@JvmField val job: Future<*>, @JvmField val outcome: CompletableFuture<Any?>)

fun CompletableFuture<*>.fail(cause: Throwable) = completeExceptionally(cause)

class AbortException(message: String) : java.io.IOException(message)

typealias BodySource = ByteReadChannel
suspend fun ByteReadChannel.readAll(): ByteArray = toByteArray()

object ConverterUtils {
    /** List.lastIndex (MultiParagraph). */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    @JvmStatic
    suspend fun writeFully(channel: ByteWriteChannel, bytes: ByteArray) {
        channel.writeFully(bytes)
        channel.flush()
    }

    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    @JvmStatic
    suspend fun suspendForever(): Nothing = awaitCancellation()

    /** Merged (SwitchLambda, ButtonContentLambda): ArraysKt.asList. */
    @JvmStatic
    fun asList(array: Array<Any?>): List<Any?> = array.asList()

    /** launch$default(scope, context, block, mask). */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext, block: Any, mask: Int): Job =
        Coroutines.launch(scope, context, null, block, mask)

    /** BasicTextField(value, onValueChange, modifier, enabled, ...): the editable line TextField lays out; edits reach onValueChange while enabled. */
    @JvmStatic
    fun button(value: String, onValueChange: FunctionOne<Any?, Any?>, density: DensityValue?, enabled: Boolean, textStyle: ButtonShape?,
               keyboardOptions: ButtonBorder?, keyboardActions: ButtonElevation?, singleLine: Boolean, maxLines: Int, minLines: Int,
               visualTransformation: ButtonRipple?, onTextLayout: FunctionOne<Any?, Any?>?, interactionSource: ButtonInteraction?,
               cursorBrush: ButtonAlignment?, decorationBox: ButtonModifier?, composer: Composer, changed: Int) {
        TextField(composer as androidx.compose.runtime.ComposerImpl, value, "") { text -> if (enabled) onValueChange.invoke(text) }
    }
}

// ---- kinds 3, 5, 9
/** An indicator whose level is shown (0 hidden, 1 shown); animated blinks it. */
class ProgressHandle(@JvmField val indicator: LevelIndicator, @JvmField val animated: Boolean)

fun interface LevelIndicator {
    fun setLevel(level: Float)
}

typealias PendingJob = Job

object CoroutineUtils {
    @JvmStatic
    suspend fun cancelAndJoin(job: Job) = job.cancelAndJoin()

    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    @JvmStatic
    fun currentJob(context: CoroutineContext): Job? = context[Job]
}

/** kotlin.random.XorWowRandom: first..fifth its x, y, z, w, v, counter its addend. */
class SeededRandom : Random() {
    var first = 0
    var second = 0
    var third = 0
    var fourth = 0
    var fifth = 0
    var counter = 0

    fun advance(): Int {
        var t = first
        t = t xor (t ushr 2)
        first = second
        second = third
        third = fourth
        val v0 = fifth
        fourth = v0
        t = (t xor (t shl 1)) xor v0 xor (v0 shl 4)
        fifth = t
        counter += 362437
        return t + counter
    }

    override fun nextBits(bitCount: Int): Int = advance().ushr(32 - bitCount) and (-bitCount).shr(31)
}

/** The pause before a pulse; the file does not keep the library's bounds, so 2 to 6 s here. */
fun Random.nextDelay(): Long = nextLong(2_000L, 6_000L)

fun Random.nextFraction(): Float = nextFloat()

fun interface WidgetRefresher {
    suspend fun refresh()
}

// ---- kinds 4, 6, 7, 8
typealias WidgetWrapper = FlowCollector<Any?>
typealias CollectableFlow = Flow<Any?>
typealias EventChannel = ReceiveChannel<Any?>

/** Hands each value on to the downstream collector (mode 0 for a controller, 1 for a flow builder's). */
class FlowAdapter(private val downstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** Draws the snapshots that arrive on events into target, with widths in px from density. */
abstract class AnimationWorker(@JvmField val events: Any?, @JvmField val density: Any?, @JvmField val target: Any?) {
    @JvmField var current: Any? = null

    abstract fun draw(target: RenderTarget, snapshot: WidgetSnapshot, shadowWidth: Float, outlineWidth: Float)
}

interface WidgetSnapshot
interface RenderTarget

fun interface DensityProvider {
    fun toPx(dp: Float): Float
}

/** DataStore's actor: its message channel, the handler, its scope and the counter of messages still to handle. */
class UpdateCounterJob(@JvmField val counter: Any?, @JvmField val scope: Any?, @JvmField val handler: Any?, @JvmField val channel: Any?)
