/*
 * Stand-in names for the library fragments among the restart/content lambdas and the text-field,
 * lazy-layout and merged Function0/Function3 classes (RowContentLambda, ComposableLayoutLambda,
 * ButtonContentLambda, KeyEventHandlerFactory, InteractionState, SwitchLambda, TabLoadAction, ThreeArgLambda,
 * DecorationBoxLambda, ImageRestart ...): Compose runtime/ui/foundation/material3 pieces, kotlin-stdlib's Lambda and
 * function reference, kotlinx-coroutines' Mutex/Semaphore, activity-result and popup glue,
 * navigation's saved-state handle, and androidx.sqlite's FrameworkSQLiteOpenHelper. Nothing in the
 * app builds these fragments; each name is a small working stand-in with the members they call,
 * over the composer stand-in, the real coroutines and the Android framework.
 */
@file:Suppress("ClassName", "unused", "UNUSED_PARAMETER", "PropertyName", "FunctionName")

package unnamed

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierItem
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.serialization.builtins.serializer

// ---- kotlin-stdlib
/** kotlin.jvm.internal.Lambda. */
abstract class ArityLambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

/** Function3. */
interface FunctionThree : (Any?, Any?, Any?) -> Any?

/** A function reference, as a handle. */
interface FunctionHandle

/**
 * FunctionReferenceImpl bound to a receiver: invoke calls the receiver's method of the JVM name the
 * signature gives (the part before its parameter list).
 */
class BoundFunctionReference(arity: Int, @JvmField val receiver: Any?, @JvmField val owner: Class<*>, @JvmField val name: String,
                             @JvmField val signature: String, flags: Int, variant: Byte) :
    FunctionHandle, FunctionOne<Any?, Any?>, kotlin.jvm.functions.Function0<Any?> {
    private fun method(count: Int): java.lang.reflect.Method =
        owner.methods.first { it.name == signature.substringBefore('(') && it.parameterCount == count }

    override fun invoke(arg: Any?): Any? = method(1).invoke(receiver, arg)
    override fun invoke(): Any? = method(0).invoke(receiver)
}

/** Ref.LongRef. */
class LongRef {
    @JvmField var element: Long = 0L
}


// ---- BasicTextField's parameter types under the restart lambda's names
class ButtonShape
class ButtonBorder
class ButtonElevation
class ButtonRipple
class ButtonInteraction
class ButtonAlignment
class ButtonModifier

// ---- restart-lambda targets
/** The modifier type of the text composable. */
open class ContentModifier : UiModifier by EmptyModifier.INSTANCE


object ContainerViews {
    /** A box with the modifier around its content. */
    @JvmStatic
    fun container(modifier: ModifierChain?, content: FunctionOne<Any?, Any?>, composer: ComposerHandle, changed: Int) {
        Box(composer as ComposerImpl, modifier ?: EmptyModifier.INSTANCE) { content.invoke(composer) }
    }
}

/** Painter: what an Image shows (its vector, if it has one). */
open class q12(@JvmField val vector: ImageVector?)

/** Alignment, as Image takes it. */
open class sj

/** TextFieldColors. */
open class TextFieldColors(@JvmField val container: Long, @JvmField val border: Long)

/** OutlinedTextField's container: a box with the colours' outline and fill. */
class zz1(private val enabled: Boolean, private val interactionSource: bq1?, private val colors: TextFieldColors?, private val shape: wp2?) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val border = colors?.border ?: 0xFF79747EL
        Box(composer as ComposerImpl, EmptyModifier.INSTANCE.fillMaxSize().border(1f, border, ShapeFactory.rounded(4f))
            .background(colors?.container ?: 0L, ShapeFactory.rounded(4f)))
        return UnitValue.INSTANCE
    }
}

/** OutlinedTextFieldDefaults.DecorationBox: the container, then the field, with the placeholder while the value is empty. */
object DecorationBoxes {
    @JvmStatic
    fun i(value: String, innerTextField: (Any?, Any?) -> Any?, enabled: Boolean, singleLine: Boolean, visualTransformation: mt1?, interactionSource: bq1?,
          label: ComposableLambdaImpl?, placeholder: ComposableLambdaImpl?, leadingIcon: ComposableLambdaImpl?, colors: TextFieldColors?, contentPadding: Any?, container: ComposableLambdaImpl, composer: unnamed.ComposerImpl, changed: Int) {
        Box(composer) {
            container.invoke(composer, 0)
            label?.invoke(composer, 0)
            leadingIcon?.invoke(composer, 0)
            if (value.isEmpty()) placeholder?.invoke(composer, 0)
            innerTextField.invoke(composer, changed shr 3 and 14)
        }
    }
}

// ---- content lambdas
/** A composable content block called with (composer, changed) or (scope, composer, changed). */
interface ComposableContent : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?

/** BoxScopeInstance. */
object ContentScope

/** A holder whose value the layout callback writes. */
class MutableHolder {
    @JvmField var value: Any? = null
}

/** onGloballyPositioned's callback: keeps the coordinates in the holder. */
class LayoutCallback(private val holder: MutableHolder, private val variant: Byte) : FunctionOne<Any?, Any?> {
    override fun invoke(coordinates: Any?): Any? {
        holder.value = coordinates
        return UnitValue.INSTANCE
    }
}

/** The state a modifier is built from (its offset in pixels). */
class ContentState {
    @JvmField var offsetX: Float = 0f
    @JvmField var offsetY: Float = 0f
}

/** The modifier factory from that state: an offset by it. */
class StateModifierLambda(private val state: ContentState, private val variant: Byte) : FunctionOne<Any?, Any?> {
    override fun invoke(modifier: Any?): Any? =
        ModifierItem.chain(modifier as Modifier?, ModifierItem("offset", state.offsetX, state.offsetY))
}

/** PaddingValues. */
class PaddingValuesSpec(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

object SizeSpecs {
    @JvmField val compactSpec = PaddingValuesSpec(8f, 0f, 8f, 0f)
    @JvmField val weightSpec = PaddingValuesSpec(0f, 0f, 0f, 0f)
}

// ---- key input
interface KeyStateHolder
class FocusController
/** onValueChange for a key: true when it consumed the event. */
fun interface KeyCallback {
    fun onKey(event: KeyEvent): Boolean
}
class KeyDispatcher
class EventScope
class DirectionInfo
class PressRecord
class RepeatTracker

/** TextFieldKeyInput: hands a key-down to the callback while the field is enabled and editable. */
class KeyEventProcessor(private val state: KeyStateHolder?, private val focus: FocusController?, private val onKey: KeyCallback?,
                        private val enabled: Boolean, private val editable: Boolean, private val press: PressRecord?,
                        private val dispatcher: KeyDispatcher?, private val scope: EventScope?, private val repeat: RepeatTracker?,
                        private val direction: DirectionInfo?, private val timeout: Int) {
    @JvmName("process-ZmokQxo")
    fun process(event: KeyEvent): Boolean =
        enabled && editable && event.action == KeyEvent.ACTION_DOWN && onKey?.onKey(event) == true
}

/** Composer under the name the key-input modifier types it, with the group calls it makes. */
interface ComposerState {
    fun startGroup(key: Int) = (this as ComposerImpl).startReplaceGroup(key)
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun endGroup(isNode: Boolean)
}

/** Composer.Empty's type. */
class EmptySentinel : ComposeToken("empty")

object ComposerConstants {
    @JvmField val EMPTY: EmptySentinel = ComposerCompanion.EMPTY as EmptySentinel
}

// ---- LegacyTextFieldState's parts
class MutableState(initial: Any?) : SnapshotMutableStateImpl(initial)
class FlingBehavior
object FlingBehaviors {
    @JvmField val DEFAULT = FlingBehavior()
}
/** An Offset: two floats packed in a long. */
class Offset(@JvmField val packed: Long) {
    companion object {
        @JvmField val ZERO = 0L
    }
}
class MeasureState(@JvmField val behavior: FlingBehavior, @JvmField val offset: Long, extra: Any?)
class LayoutFunction(@JvmField val behavior: FlingBehavior, @JvmField val offset: Long)
class Measurer {
    @JvmField var state: MeasureState? = null
    @JvmField var layout: LayoutFunction? = null
}
class FloatUnit(@JvmField val value: Float)
enum class InteractionKind { None, Selection, Cursor }
class InteractionMode
class LayoutHolder
class ConstraintsHolder
class DensitySnapshot
class MeasuredSizeValue(@JvmField val width: Int, @JvmField val height: Int)
class GestureDetector(@JvmField val constraints: ConstraintsHolder?)
/** A no-op one-argument callback. */
class ResetFunction(private val variant: Byte) : FunctionOne<Any?, Any?> {
    override fun invoke(value: Any?): Any? = UnitValue.INSTANCE
}
class AnimationAction(@JvmField val state: InteractionState, @JvmField val variant: Byte)
object DrawParamsFactory {
    @JvmStatic
    fun create(): DrawParams = DrawParams()
}
object Time {
    @JvmField val UNSPECIFIED = Long.MIN_VALUE
}
/** A Rect: what a child's bounds come to. */
class TimeChild(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

// ---- placement
/** A placeable: its measured size. */
open class PlacedItem(@JvmField val width: Int, @JvmField val height: Int)
/** A placement scope: where each item went. */
class PlacementArea {
    @JvmField val placed = LinkedHashMap<PlacedItem, Long>()

    companion object {
        @JvmStatic
        fun place(area: PlacementArea, item: PlacedItem, x: Int, y: Int) {
            area.placed[item] = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        }
    }
}

// ---- activity result and popup
class ResultContract(private val parse: (Intent?, Int) -> Any?) {
    fun parseResult(data: Intent?, resultCode: Int): Any? = parse(data, resultCode)
}
class ResultCallback(private val state: MutableValueState, private val variant: Byte) {
    fun onResult(result: Any?) {
        state.setValue(result)
    }
}
class CallbackEntry(@JvmField val contract: ResultContract, @JvmField val callback: ResultCallback)
class ActivityResultData(@JvmField val resultCode: Int, @JvmField val data: Intent?)
class ResultRegistry {
    @JvmField val pendingResults = Bundle()
    @JvmField val callbacks = LinkedHashMap<String, CallbackEntry>()
    @JvmField val parsedResults = LinkedHashMap<String, Any?>()
    @JvmField val keys = LinkedHashSet<String>()

    fun registerKey(key: String) {
        keys.add(key)
    }

    fun unregister(key: String) {
        keys.remove(key)
        callbacks.remove(key)
    }
}
class RegisteredLauncher(@JvmField val registry: ResultRegistry, @JvmField val key: String, @JvmField val contract: ResultContract)
class LauncherHolder {
    @JvmField var launcher: RegisteredLauncher? = null
}
object BundleUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getParcelable(key: String, bundle: Bundle): Any? = bundle.get(key)
}
class PopupConfig
enum class LayoutDirectionMode { Ltr, Rtl }
/** The popup's window view. */
class PopupLayout(context: Context) : FrameLayout(context) {
    @JvmField val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    @JvmField val params = WindowManager.LayoutParams()
    @JvmField var onDismiss: kotlin.jvm.functions.Function0<*>? = null

    fun updateParameters(onDismiss: kotlin.jvm.functions.Function0<*>?, config: PopupConfig?, key: String?, direction: LayoutDirectionMode?) {
        this.onDismiss = onDismiss
        layoutDirection = if (direction == LayoutDirectionMode.Rtl) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
    }
}
class DisposableScope
/**
 * A DisposableHandle; also, merged, DisposableEffect's result: unregisters the launcher (0) or
 * removes the popup window (3).
 */
open class DisposeHandle(private val target: Any?, private val variant: Byte) : kotlinx.coroutines.DisposableHandle {
    override fun dispose() {
        when (target) {
            is LauncherHolder -> target.launcher?.let { it.registry.unregister(it.key) }
            is PopupLayout -> target.windowManager.removeViewImmediate(target)
        }
    }
}

// ---- SwitchLambda's kinds
fun interface Session {
    fun start()
}
object Initializer {
    @JvmStatic
    fun initialize(session: Session) = session.start()
}
fun interface Loader {
    fun load(): Any?
}
class StateOwner(@JvmField val state: State<*>)
fun interface Resource {
    fun close()
}
fun interface Presenter {
    fun release()
}
fun interface Provider {
    fun get(): Any?
}
/** A download to run in a scope. */
class DownloadRequest(@JvmField val scope: CoroutineScope, @JvmField val download: suspend () -> Unit)
class DownloadLambda(private val scope: CoroutineScope, private val request: DownloadRequest, completion: Continuation<*>?, variant: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = request.download()
}
object Schedulers {
    @JvmField val main: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
object Jobs {
    @JvmField val defaultContext: CoroutineContext = EmptyCoroutineContext
}
class PaddedValue(@JvmField val holder: FloatHolder, @JvmField val padding: Float)
class InputConnectionHolder(@JvmField val view: android.view.View)
class Throttler(@JvmField val currentNanos: kotlin.jvm.functions.Function0<*>, @JvmField val fps: Long, @JvmField val scope: CoroutineScope) {
    @JvmField val lock = Any()
    @JvmField var offsetNanos: Long = 0L
    @JvmField var lastFrameNanos: Long = 0L
}
/** Waits out the rest of the frame interval, then records the frame. */
class ThrottleLambda(private val elapsed: LongRef, private val interval: LongRef, private val throttler: Throttler, private val sample: Long,
                     completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wait = interval.element - elapsed.element % interval.element
        kotlinx.coroutines.delay(wait / 1_000_000L)
        synchronized(throttler.lock) { throttler.lastFrameNanos = sample + wait }
    }
}
interface Pipe {
    fun isOpen(): Boolean
    fun isFinished(): Boolean
}
class PipeHolder(@JvmField val pipe: Pipe)
class Resolved(@JvmField val reference: JavaDeclarationRef)
class JavaDeclarationRef(private val declaration: java.lang.reflect.Member?) {
    fun findJavaDeclaration(): Any? = declaration
}
class Disposable(@JvmField val onDispose: kotlin.jvm.functions.Function0<*>)
class SuspendSource(private val source: Any?) {
    fun getSource(): Any? = source
}
object Snapshots {
    /** Reads a state-backed value: a State gives its value, anything else is itself. */
    @JvmStatic
    fun read(source: Any?): Any? = if (source is State<*>) source.value else source
}
class StringValue(@JvmField val value: String)
class Dimension(@JvmField val value: Float)
object Dimens {
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
fun interface FractionSource {
    fun invoke(): Float
}
fun interface ProgressSource {
    fun invoke(): Float
}
/** Config of the OkHttp engine. */
class Config(@JvmField val preconfigured: okhttp3.OkHttpClient?, @JvmField val steps: (okhttp3.OkHttpClient.Builder) -> Unit)
/** The OkHttp engine's client factory: the preconfigured client, or one built with the config's steps. */
object OkHttpEngineKt {
    @JvmStatic
    fun c(config: Config): okhttp3.OkHttpClient =
        config.preconfigured ?: okhttp3.OkHttpClient.Builder().also(config.steps).build()
}

// navigation's NavBackStackEntry.savedStateHandle
enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
class LifecycleHolder(@JvmField var currentState: LifecycleState)
class StoreOwner {
    @JvmField val store = ViewModelCache()
}
class BackStackEntryState(@JvmField val context: Context?, @JvmField val ownerFlow: kotlinx.coroutines.flow.StateFlow<Any?>) {
    @JvmField var attached = false
    @JvmField val lifecycle = LifecycleHolder(LifecycleState.INITIALIZED)
}
class SavedStateViewModel {
    @JvmField val handle = LinkedHashMap<String, Any?>()
}
class ClassRef(private val type: Class<*>) {
    fun getQualifiedName(): String? = type.canonicalName
    fun create(): Any = type.getDeclaredConstructor().newInstance()
}
class ViewModelCache {
    private val models = LinkedHashMap<String, Any>()

    fun getViewModel(type: ClassRef, key: String): Any = models.getOrPut(key) { type.create() }
}
object HierarchicalStore {
    @JvmStatic
    fun createStore(context: Context?, owner: StoreOwner, mask: Int): Box = Box(owner.store)
}

// kotlinx.serialization's PolymorphicSerializer descriptor
class SerializerHolder(@JvmField val baseClass: KClass<*>)
class BuiltDescriptor(@JvmField val descriptor: kotlinx.serialization.descriptors.SerialDescriptor)
class ContextualDescriptor(@JvmField val original: BuiltDescriptor, @JvmField val context: KClass<*>)
object SerialKinds {
    @JvmField val POLYMORPHIC: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.PolymorphicKind.OPEN
}
object Descriptors {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmStatic
    fun buildSerialDescriptor(name: String, kind: kotlinx.serialization.descriptors.SerialKind,
                              typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>, builder: DescriptorBuilder): BuiltDescriptor =
        BuiltDescriptor(kotlinx.serialization.descriptors.buildSerialDescriptor(name, kind, *typeParameters) {
            element("type", String.serializer().descriptor)
            element("value", kotlinx.serialization.descriptors.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<${builder.holder?.baseClass?.simpleName}>",
                kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL))
        })
}

// compose Recomposer's frame-clock awaiter
enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
/** A frame awaiter: a ResumableContinuation. */
interface Resumable
class Recomposer {
    @JvmField val lock = Any()
    @JvmField val state = MutableStateImpl<Any?>(RecomposerState.Idle)
    @JvmField var cause: Throwable? = null
    private val awaiters = ArrayList<Resumable>()

    fun addAwaiter(awaiter: Resumable) = synchronized(lock) { awaiters.add(awaiter) }
    fun takeAwaiter(): Resumable? = awaiters.removeLastOrNull()
}

fun interface StateInitializer {
    fun initialize(state: LazyState, value: Any): Any?
}
class LazyState(@JvmField val initializer: StateInitializer) {
    @JvmField var value: Any? = null
}

// savedstate's bundle provider
fun interface BundleWriter {
    fun write(bundle: Bundle)
}
class BundleProducer(@JvmField val writer: BundleWriter)
class BundleEntry(@JvmField val first: String, @JvmField val second: Any?)

// Glance's manager store
class WidgetManager(@JvmField val file: java.io.File)
class WidgetManagerFactory(private val name: String) {
    fun create(context: Context, property: kotlin.reflect.KProperty<*>): WidgetManager =
        WidgetManager(WeatherUtils2.preferencesFile(context, name))
}
/** The delegated property the manager store is read through. */
val Context.appManagerDataStore: WidgetManager
    get() = ActionCallbackRunner.factory.create(this, PrefKeys.delegates[0])

// ---- androidx.sqlite: SupportSQLiteOpenHelper and FrameworkSQLiteOpenHelper's OpenHelper
interface SqlDatabase {
    val database: SQLiteDatabase
}
/** SupportSQLiteOpenHelper.Callback. */
abstract class OpenHelperCallback(@JvmField val version: Int) {
    open fun onConfigure(db: SqlDatabase) = Unit
    abstract fun onCreate(db: SqlDatabase)
    abstract fun onUpgrade(db: SqlDatabase, oldVersion: Int, newVersion: Int)
    open fun onOpen(db: SqlDatabase) = Unit
}
interface SqlOpenHelper {
    fun getWritableDatabase(): SqlDatabase
    fun close()
    fun getDatabaseName(): String?
    fun setWriteAheadLoggingEnabled(enabled: Boolean)
}
/** OpenHelper: an SQLiteOpenHelper that hands each step to the callback. */
open class OpenHelperImpl(context: Context, name: String?, @JvmField val dbRef: Box, @JvmField val callback: OpenHelperCallback,
                          @JvmField val allowDataLossOnRecovery: Boolean) : SQLiteOpenHelper(context, name, null, callback.version) {
    private fun wrap(db: SQLiteDatabase): SqlDatabase = object : SqlDatabase {
        override val database = db
    }

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(wrap(db))
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(wrap(db))
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(wrap(db), oldVersion, newVersion)
    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(wrap(db))

    fun getDatabase(writable: Boolean): SqlDatabase = wrap(if (writable) writableDatabase else readableDatabase)
}
class DatabaseHelper(context: Context, name: String?, dbRef: Box, callback: OpenHelperCallback, allowDataLossOnRecovery: Boolean) :
    OpenHelperImpl(context, name, dbRef, callback, allowDataLossOnRecovery)

// ---- ThreeArgLambda's kinds (merged Function3 lambdas)
/** MutexImpl: ownerField sets its owner (owner$FU), unlock(owner) unlocks. */
class rr1
class MutexImpl {
    @JvmField val mutex = Mutex(true)
    @Volatile @JvmField var owner: Any? = null

    fun unlock(owner: Any?) = mutex.unlock(owner)

    class OwnerField {
        fun set(target: MutexImpl, value: Any?) {
            target.owner = value
        }
    }

    companion object {
        @JvmField val ownerField = OwnerField()
    }
}
/** SemaphoreImpl: release releases a permit. */
class SemaphoreImpl(permits: Int) {
    @JvmField val semaphore = Semaphore(permits)

    fun release() = semaphore.release()
}
/**
 * TextFieldSelectionManager: e shows the handles, t the toolbar, setHandleState the handle state;
 * value is the field's value, clipboard its clipboard (AndroidClipboard), onValueChange its
 * onValueChange, v_2 the selection kept after a copy, and createTextFieldValue a value of a text and
 * a selection.
 */
open class TextFieldSelectionManager {
    @JvmField var handlesShown = false
    @JvmField var toolbarShown = false
    @JvmField var handleState = HandleState.None
    @JvmField var value = TextFieldValue(EditorValue.Content(""), 0L, null)
    @JvmField var clipboard: Any? = null
    @JvmField var onValueChange: (TextFieldValue) -> Unit = {}
    @JvmField var v_2: TextRange? = null

    companion object {
        @JvmStatic
        fun createTextFieldValue(text: EditorValue.Content, selection: Long): TextFieldValue = TextFieldValue(text, selection, null)
    }

    fun e(show: Boolean) {
        handlesShown = show
    }

    fun t(show: Boolean) {
        toolbarShown = show
    }

    fun setHandleState(state: HandleState) {
        handleState = state
    }
}
enum class HandleState { None, Selection, Cursor }
/** OffsetMapping: b maps an original offset to a transformed one. */
fun interface OffsetMap {
    fun b(offset: Int): Int
}
/** The field's onValueChange holder. */
class ValueChangeHolder(@JvmField val v: FunctionOne<Any?, Any?>)
/** CoreTextField's semantics state. */
class u30(@JvmField val y: OffsetMap, @JvmField val x: Boolean, @JvmField val v: TextFieldValue, @JvmField val z: TextFieldSelectionManager, @JvmField val w: ValueChangeHolder)
object TextRangeKt {
    /** TextRange(start, end), packed. */
    @JvmStatic
    fun TextRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
/** A pointer-position callback: f.c takes the position. */
fun interface PositionSink {
    fun c(position: Long)
}
class hj1(@JvmField val f: PositionSink)
class g62(@JvmField val c: Long)

/** The size a layout takes. */
class q13(@JvmField val f: Long)
/** The empty alignment-lines map. */
class xg0 private constructor() : Map<Any, Int> by emptyMap() {
    companion object {
        @JvmField val e = xg0()
    }
}
/** A measurable: measure measures it under constraints. */
open class Measurable(private val width: Int, private val height: Int) {
    fun measure(constraints: Long): r42 = r42(android.graphics.Path()).also {
        it.e = width.coerceIn(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints))
        it.f = height.coerceIn(Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints))
    }
}
/** A measure result: the size and the placement block. */
class MeasureResult(@JvmField val width: Int, @JvmField val height: Int, @JvmField val alignmentLines: Map<Any, Int>, @JvmField val place: (Any?) -> Any?)
/** MeasureScope: roundToPx rounds dp to pixels, layout makes the result. */
open class MeasureScope(@JvmField val density: Float) {
    fun roundToPx(dp: Float): Int = Math.round(dp * density)
    fun layout(width: Int, height: Int, lines: Map<Any, Int>, place: (Any?) -> Any?): MeasureResult = MeasureResult(width, height, lines, place)
}
/** Places the measured item at the origin. */
class ck0(private val placeable: r42, private val variant: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        PlacementArea.place(scope as PlacementArea, PlacedItem(placeable.e, placeable.f), 0, 0)
        return UnitValue.INSTANCE
    }
}

// ---- the slider's value sync (SliderValueSync, SliderUpdateLauncher)
/** A value holder read and written as getValue/setValue. */
class ValueCell(initial: Any?) {
    private var current: Any? = initial

    fun getValue(): Any? = current

    fun setValue(value: Any?) {
        current = value
    }
}
/** Whether the slider animates its changes. */
class AnimationFlag(@JvmField var enabled: Boolean) {
    fun h(): Boolean = enabled
}
/**
 * The slider's state: f is the value a change starts from, g the value shown, target the value aimed
 * at, r the pending change (r() drops it and the shown value), p the time of the last frame; y
 * moves the shown value to the target when nothing animates it, v recomposes.
 */
class il2(animate: Boolean) {
    @JvmField val f = ValueCell(null)
    @JvmField val g = ValueCell(null)
    @JvmField var r: Any? = null
    @JvmField var p: Long = 0L
    @JvmField val q = AnimationFlag(animate)
    @JvmField var target: Float = 0f

    fun r() {
        r = null
        g.setValue(null)
    }

    fun w(target: Float) {
        this.target = target
    }

    fun y() {
        if (p == Long.MIN_VALUE) g.setValue(target)
    }

    fun v() = androidx.compose.runtime.ComposeRoot.invalidateAll()
}
/** An animatable value: its start (p), start time (n) and target (j). */
class q53 {
    @JvmField var start: Any? = null
    @JvmField var startTime: Long = 0L
    @JvmField var target: Float = 0f

    fun p(value: Any?) {
        start = value
    }

    fun n(time: Long) {
        startTime = time
    }

    fun j(target: Float) {
        this.target = target
    }
}
/** The slider's animation: moves the shown value to the target and stamps the frame. */
class yj(private val state: il2, completion: Continuation<*>?, mask: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.g.setValue(state.target)
        state.p = System.nanoTime()
        state.v()
    }
}
