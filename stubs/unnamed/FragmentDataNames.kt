/*
 * okio, okhttp, kotlinx.serialization, DataStore, lifecycle / LiveData, concurrent-futures and
 * kotlinx.coroutines-android under the renamed and shrunk names the library fragments call
 * (Base64, Sink, InputBuffer, LiveData, LifecycleCoroutineScopeImpl, LongArrayList, ByteSerializer, FileRequestBody, ServiceRegistry,
 * ExecutorSubscription, DataStoreUpdater, TimedDelay, DefaultValueFactory and the small records). The real classes are
 * used where the name can hand on to them (sub-classes, forwarders); the others are small
 * stand-ins with the members called. Names whose library could not be told from the calls
 * (dp0/ep0, ej0/p22, StatusBase, TagEntryBase, ContextWrapperBase, DataSource, ic) are plain
 * holders of what they are given.
 */
@file:Suppress("ClassName", "unused")

package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import okio.BufferedSink
import okio.ByteString
import okio.Source
import okio.Timeout
import okio.source
import java.io.Closeable
import java.io.InputStream
import java.util.WeakHashMap
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

// ---- okio

/** ByteString.Companion, whose instance the Base64 table reads first. */
class to private constructor() {
    companion object {
        @JvmField val h = to()
    }
}

/** The bytes of a ByteString, as ne.j gives them (e is its data). */
class Utf8Bytes(@JvmField val string: ByteString) {
    @JvmField val e: ByteArray = string.toByteArray()
}

/** okio.Buffer (final in okio, so held) and okio.Timeout. */
class em(@JvmField val buffer: okio.Buffer = okio.Buffer())

open class p33 : Timeout()

/** ByteString and BufferedSink as the request body writes them. */
class ByteBlock(@JvmField val bytes: ByteString) {
    fun size(): Int = bytes.size
}

interface ByteSink

class BufferedByteSink(@JvmField val sink: BufferedSink) : ByteSink {
    fun write(block: ByteBlock): BufferedSink = sink.write(block.bytes)

    fun writeAll(source: Source): Long = sink.writeAll(source)
}

/** okio's InputStreamSource: the stream read as a Source under the given timeout. */
class InputStreamSource(input: InputStream, timeout: Timeout, @Suppress("UNUSED_PARAMETER") variant: Byte) :
    Source by input.source() {
    private val deadline = timeout

    override fun timeout(): Timeout = deadline
}

object IoTimeout {
    @JvmField val NONE: Timeout = Timeout.NONE
}

/** okio's -JvmPlatform logger. */
object IoUtils {
    @JvmField val logger: Logger = Logger.getLogger("okio.Okio")
}

/** kotlin.io's closeFinally: closes, keeping the first failure. */
object CommonFunctions {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> Unit
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** Merged: HorizontalDivider(modifier, thickness, color): a full-width line of that thickness (a masked value takes its default). */
    @JvmStatic
    fun renderStyled(modifier: UiModifier?, thickness: Float, color: Long, composer: ComposerApi, changed: Int, default: Int) {
        val m = if (default and 1 != 0) EmptyModifier.INSTANCE else modifier ?: EmptyModifier.INSTANCE
        val height = if (default and 2 != 0) 1f else thickness
        val c = if (default and 4 != 0) 0x1F000000L else color
        Box(composer as androidx.compose.runtime.ComposerImpl, m.fillMaxWidth().size(height).background(c, ShapeFactory.rounded(0f)))
    }
}

// ---- okhttp

/** okhttp3.MediaType, held (final in okhttp). */
class MediaKind(@JvmField val type: okhttp3.MediaType)

/** okhttp3.RequestBody as the merged file / bytes body overrides it. */
abstract class RequestPayload {
    abstract fun contentLength(): Long

    abstract fun contentType(): MediaKind?

    abstract fun writeTo(sink: ByteSink)
}

// ---- ktor's type info and attribute key

/** The KClass of ktor's TypeInfo (the fragment names it KType), and its KType (KTypeOrNull). */
data class KType(@JvmField val kClass: kotlin.reflect.KClass<*>)

class KTypeOrNull(@JvmField val type: kotlin.reflect.KType)

/** io.ktor.util.AttributeKey (final in ktor), held: the key of the given name for the given type. */
class AttributeKey(name: String, type: TypeToken) {
    @JvmField val key = io.ktor.util.AttributeKey<Any>(name, type.info)
}

// ---- kotlinx.serialization

/**
 * PrimitiveSerialDescriptor(name, kind): the built-in primitive's own descriptor for a built-in name
 * (the public factory refuses those), else a new one.
 */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class PrimitiveDescriptor(serialName: String, kind: PrimitiveKind) :
    SerialDescriptor by (builtinPrimitives[serialName] ?: PrimitiveSerialDescriptor(serialName, kind))

private val builtinPrimitives: Map<String, SerialDescriptor> = listOf(
    Byte.serializer(), Short.serializer(), Int.serializer(), Long.serializer(), Float.serializer(),
    Double.serializer(), Char.serializer(), Boolean.serializer(), String.serializer(),
).associate { it.descriptor.serialName to it.descriptor }

object PrimitiveKinds {
    @JvmField val BYTE: PrimitiveKind = PrimitiveKind.BYTE
}

/** PrimitiveArrayBuilder: build the built array, getPosition the position, and ensureCapacity. */
abstract class PrimitiveArrayBuilder {
    abstract fun build(): Any

    abstract fun getPosition(): Int

    abstract fun ensureCapacity(capacity: Int)
}

// ---- kotlin.sequences

object SequenceUtils {
    @JvmStatic
    fun <T> asSequence(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()

    @JvmStatic
    fun <T> toList(sequence: Sequence<T>): List<T> = sequence.toList()
}

// ---- kotlinx-coroutines-android

/** MainDispatcherFactory, and the Android one R8 put in place of the service loader. */
@OptIn(InternalCoroutinesApi::class)
interface ModuleProvider : MainDispatcherFactory

@OptIn(InternalCoroutinesApi::class)
class BuiltInProvider : ModuleProvider {
    override val loadPriority: Int get() = Int.MAX_VALUE / 2

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        Handler(Looper.getMainLooper()).asCoroutineDispatcher("Main")

    override fun hintOnError(): String = "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used"
}

// ---- lifecycle / LiveData and arch core

/** DefaultTaskExecutor: the lock, and the main-thread handler made on first post. */
class DefaultTaskExecutor {
    @JvmField val lock = Any()

    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    companion object {
        @JvmStatic
        fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
    }
}

/** ArchTaskExecutor.getInstance, handing on to its default executor (delegate). */
class ArchTaskExecutor private constructor() {
    @JvmField val delegate = DefaultTaskExecutor()

    companion object {
        private val shared by lazy { ArchTaskExecutor() }

        @JvmStatic
        fun getInstance(): ArchTaskExecutor = shared
    }
}

/** LiveData's post-value task: takes the pending value under the lock and sets it on the main thread. */
class PostValueRunnable(private val owner: LiveData, @Suppress("UNUSED_PARAMETER") variant: Byte) : Runnable {
    override fun run() {
        val value: Any?
        synchronized(owner.dataLock) {
            value = owner.pendingData
            owner.pendingData = LiveData.NOT_SET
        }
        owner.setValue(value)
    }
}

/** SafeIterableMap: the observers in insertion order, and g the iterators running over it. */
class ci2 {
    @JvmField val entries = LinkedHashMap<Any?, Any?>()

    @JvmField val g = WeakHashMap<Any, Boolean>()
}

/** SafeIterableMap's iterator, over the entries as they are when it starts. */
class ai2(map: ci2) : Iterator<Map.Entry<Any?, Any?>> {
    private val entries = map.entries.entries.toList().iterator()

    override fun hasNext(): Boolean = entries.hasNext()

    override fun next(): Map.Entry<Any?, Any?> = entries.next()
}


// ---- concurrent-futures (CallbackToFutureAdapter) as WorkManager's executeAsync uses it (the jar
// is only on WorkManager's runtime path, so the future is a CompletableFuture)

fun interface FutureResolver {
    fun subscribe(completer: FutureCompleter): Any?
}

/** ResolvableFuture: set and setException complete it; a listener runs on its executor once it is done. */
class ResolvableFutureBase : CompletableFuture<Any?>() {
    fun set(value: Any?): Boolean = complete(value)

    fun setException(throwable: Throwable): Boolean = completeExceptionally(throwable)

    fun addListener(listener: Runnable, executor: Executor) {
        whenComplete { _, _ -> executor.execute(listener) }
    }
}

/** CallbackToFutureAdapter.Completer: completes its future. */
class FutureCompleter(@JvmField var future: ResolvableFutureBase?) {
    fun set(value: Any?): Boolean = future?.set(value) ?: false

    fun setException(throwable: Throwable): Boolean = future?.setException(throwable) ?: false
}

/** The direct executor: runs each task on the calling thread. */
object InlineExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}

/** Marks the task cancelled when the future is cancelled. */
class CancelListener(private val cancelled: AtomicBoolean, @Suppress("UNUSED_PARAMETER") variant: Byte) : Runnable {
    override fun run() = cancelled.set(true)
}

/** Runs the task unless cancelled, completing the future with its result or failure. */
class TaskRunner(
    private val cancelled: AtomicBoolean,
    private val completer: FutureCompleter,
    private val task: () -> Any?,
    @Suppress("UNUSED_PARAMETER") variant: Byte,
) : Runnable {
    override fun run() {
        if (cancelled.get()) return
        try {
            completer.set(task())
        } catch (failure: Throwable) {
            completer.setException(failure)
        }
    }
}

// ---- DataStore's single-process core

interface InternalState<T> {
    val isInitialized: Boolean
}

class DataHolder<T>(var data: T)

interface DataWriter<T> {
    suspend fun write(newData: T, updateDownstreamData: Boolean)
}

fun interface UpdateDownloader<T> {
    suspend fun invoke(data: T): T
}

// ---- small records whose library the calls do not tell

interface ep0

open class dp0(@JvmField val input: ep0, @JvmField val buffer: ByteArray)

interface p22

/** The class-initialization hook ClassInitHook calls; the stand-in has nothing to initialize. */
object ej0 {
    @JvmStatic
    fun a() = Unit
}

open class StatusBase(@JvmField val value: Int)

open class TagEntryBase(@JvmField val name: String, @JvmField val tag: Byte)

interface ContextFactory

open class ContextWrapperBase(@JvmField val factory: ContextFactory)

interface DataSource

interface ScopeToken

interface ParentLink


/** The holder of the clock TimedDelay runs: e moves it from one time to another. */
class ic(@JvmField val e: TimedClock)

interface TimedClock {
    suspend fun a(from: Long, to: Long)
}

// ---- DefaultValueFactory's kinds (Compose, lifecycle, kotlinx.serialization, ktor, coroutines)

/** Dp, boxed. */
data class DimensionValue(@JvmField val value: Float) {
    override fun toString(): String = "$value.dp"
}

/** IntOffset. */
data class OffsetPair(@JvmField val x: Int, @JvmField val y: Int)

/** Shared default singletons (Compose's defaults objects) the factory's kinds 4-8 and 14 hand out. */
object StaticDefaults

object SharedDefaults

object BaseDefaults

object CommonDefaults

object RootDefaults

object EmptyValue

/** A state holder, a controller and a keyed store the factory creates fresh on each call. */
class StateContainer {
    @JvmField val values = LinkedHashMap<Any?, Any?>()
}

class DefaultController

class MapStore(@JvmField val map: MutableMap<Any?, Any?>)

/** Holds an Animatable. */
class AnimatedHolder(@JvmField val animator: ProgressAnimator)

/** Compose's Float.VectorConverter: a float is its own one-dimensional vector. */
object FloatVectorConverter {
    fun toVector(value: Float): Float = value

    fun fromVector(vector: Float): Float = vector
}

/** ListSerializer (ArrayListSerializer) of the element serializer. */
class CollectionSerializer(element: KSerializer<*>, @Suppress("UNUSED_PARAMETER") variant: Byte) :
    KSerializer<List<Any?>> by ListSerializer(@Suppress("UNCHECKED_CAST") (element as KSerializer<Any?>))

/** SerialKind values as buildSerialDescriptor checks them. */
class SerialKindValue(@JvmField val kind: SerialKind) {
    companion object {
        @JvmField val objectKind = SerialKindValue(StructureKind.OBJECT)

        @JvmField val classKind = SerialKindValue(StructureKind.CLASS)
    }
}

/** ClassSerialDescriptorBuilder: the element names given so far. */
class DescriptorBuilder(@JvmField val serialName: String) {
    @JvmField val elementNames = ArrayList<String>()
    /** Merged: the polymorphic descriptor's builder lambda (SwitchLambda kind 25) over its serializer. */
    @JvmField var holder: SerializerHolder? = null

    constructor(holder: SerializerHolder, variant: Byte) : this("kotlinx.serialization.Polymorphic") {
        this.holder = holder
    }
}

/** SerialDescriptorImpl: a descriptor of the given name and kind, with the builder's elements (none here). */
@OptIn(kotlinx.serialization.SealedSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
class SimpleSerialDescriptor(
    serialName: String,
    kind: SerialKindValue,
    @Suppress("UNUSED_PARAMETER") elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    @Suppress("UNUSED_PARAMETER") builder: DescriptorBuilder,
) : SerialDescriptor by buildSerialDescriptor(serialName, kind.kind, *typeParameters.toTypedArray())

object ArrayUtils {
    @JvmStatic
    fun <T> toList(array: Array<out T>): List<T> = array.toList()
}

/** viewmodel's InitializerViewModelFactoryBuilder: build gives a factory that runs the initializer of the class asked for. */
class FactoryBuilder(@Suppress("UNUSED_PARAMETER") variant: Byte) {
    private val initializers = LinkedHashMap<Class<*>, (Any?) -> Any?>()

    fun addInitializer(modelClass: KClass<*>, initializer: (Any?) -> Any?) {
        require(modelClass.java !in initializers) {
            "A `initializer` with the same `clazz` has already been added: ${modelClass.qualifiedName}."
        }
        initializers[modelClass.java] = initializer
    }

    fun build(): ViewModelCreator {
        val known = LinkedHashMap(initializers)
        return ViewModelCreator { modelClass ->
            val initializer = known[modelClass] ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
            initializer(Unit) as ScreenModel
        }
    }
}

/** The initializer lambdas; kind 28 creates SavedStateHandlesVM, the model that keeps each key's handle. */
class LambdaFactory(@Suppress("UNUSED_PARAMETER") variant: Byte) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? = HandlesModel()
}

class HandlesModel : ScreenModel() {
    @JvmField val handles = LinkedHashMap<String, Any?>()
}

/** OkHttpConfig (final in ktor), held. */
class ClientSettings {
    @JvmField val config = io.ktor.client.engine.okhttp.OkHttpConfig()
}

/** CoroutineDispatcher under the factory's names: the default dispatcher, and the shared IO one. */
abstract class DispatcherBase : CoroutineDispatcher()

object DispatcherRegistry {
    @JvmField
    val defaultDispatcher: DispatcherBase = object : DispatcherBase() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
    }
}

object SharedDispatcher {
    @JvmField val instance: CoroutineDispatcher = Dispatchers.IO
}
