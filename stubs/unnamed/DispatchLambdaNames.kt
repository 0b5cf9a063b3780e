/*
 * Library names DispatchLambda's library kinds call (Compose runtime, ui, foundation, material3,
 * navigation-compose, kotlinx-coroutines and kotlinx.serialization internals under shrunk names).
 * Nothing in the app builds those kinds; each name is a small working stand-in with the members
 * they use: drawing goes to an android.graphics.Canvas, semantics to the renderer's receiver,
 * offsets and sizes are two floats packed in a Long, states are MutableStateImpl.
 */
@file:Suppress("ClassName", "unused", "PropertyName", "FunctionName")

package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.runtime.MutableStateImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

private fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
private fun y(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
private fun packed(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

// ---- coroutines
/** DisposableHandle. */
interface n10 : DisposableHandle

/** A cancellable continuation's handler owner: a.k(handle) disposes the handle once the coroutine completes. */
class jl(@JvmField val a: Handles) {
    class Handles {
        fun k(handle: n10) = handle.dispose()
    }
}

/** SendChannel: m is trySend. */
interface en2 {
    fun m(element: Any?): Any?
}

/** HandlerContext: g is its Handler. */
class yt0(@JvmField val g: android.os.Handler)

/** A Runnable posted to that handler. */
interface w7 : Runnable

/** CancellableContinuation.resume (z) and its listener (vq1.a). */
interface wy {
    fun z(value: Any?)
}

interface vq1 {
    fun a(value: Any?)
}

/** Recomposer's state: ShutDown. */
enum class nc2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** StateFlowImpl: i(expected, update) sets the value when it still equals expected (null: always). */
class ku2(initial: Any?) {
    @JvmField val flow = kotlinx.coroutines.flow.MutableStateFlow(initial)
    fun i(expected: Any?, update: Any?): Boolean = if (expected == null) { flow.value = update; true } else flow.compareAndSet(expected, update)
}

/** Recomposer: c is its lock, e the close cause, u the state flow. */
class qc2 {
    @JvmField val c = Any()
    @JvmField var e: Throwable? = null
    @JvmField val u = ku2(nc2.Idle)
}

/** Throwable.addSuppressed under an R8-merged holder. */
object lb2 {
    @JvmStatic
    fun d(target: Throwable, other: Throwable) = target.addSuppressed(other)

    /** Room's DBUtil.performSuspending(db, isReadOnly, inTransaction, block), merged into this holder. */
    @JvmStatic
    suspend fun H(block: (androidx.sqlite.SQLiteConnection) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

    /** AnnotatedString.toClipEntry: the text as a plain-text clip. */
    @JvmStatic
    fun X(text: EditorValue.Content): android.content.ClipData = android.content.ClipData.newPlainText(null, text.text)

    /** The unidentified library suspend function ResultContinuation re-enters; its body is not in the tree. */
    @JvmStatic
    suspend fun F(value: Any?, index: Int): Any? = throw UnsupportedOperationException("lb2.F: the library body is not in the tree")
}

/** MutableInteractionSource (emit) and an Interaction. */
interface v43 {
    suspend fun emit(interaction: nn0)
}

interface nn0

/** The coroutine body that emits one interaction to its source. */
class f(private val event: nn0, private val target: v43, private val completion: Continuation<*>?, private val variant: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.emit(event)
}

// ---- geometry, colour and drawing
/** Offset (a), Size (a) and Offset arithmetic over packed floats. */
class id0(@JvmField val a: Long)

class Size(@JvmField val packedValue: Long)

object hw1 {
    /** Offset.times. */
    @JvmStatic
    fun f(offset: Long, factor: Float): Long = packed(x(offset) * factor, y(offset) * factor)

    /** Offset.copy$default: bit 1 keeps x, bit 2 keeps y, the other takes value. */
    @JvmStatic
    fun a(offset: Long, value: Float, mask: Int): Long =
        packed(if (mask and 1 != 0) x(offset) else value, if (mask and 2 != 0) y(offset) else value)
}

/** Orientation. */
enum class kz1 { Vertical, Horizontal }

/** ImageBitmap over an android Bitmap. */
class v9(@JvmField val bitmap: android.graphics.Bitmap)

/** A holder whose image (c) may be replaced between draws. */
class sz1(@JvmField var c: v9)

/** Stroke(width, miter, cap, join) and Fill. */
class qv2(width: Float, miter: Float, cap: Int, join: Int, defaults: Int) {
    @JvmField val stroke = StrokeStyle(width, miter, cap, join, defaults)
}

object bk0 {
    @JvmField val a: Any = "Fill"
}

/** DrawScope over a Canvas: Dp.toPx, drawImage and drawCircle (with their $default masks). */
open class CanvasDrawScope(canvas: Canvas, width: Float, height: Float, @JvmField val density: Float = 1f) : DrawingSurface(canvas, width, height) {
    fun toPx(dp: Float): Float = dp * density

    companion object {
        @JvmStatic
        fun drawImage(scope: CanvasDrawScope, image: v9, dstSize: ft2, alpha: Float, style: Any?, mask: Int) {
            val paint = Paint().also { it.alpha = Math.round((if (mask and 8 != 0) 1f else alpha) * 255f) }
            val size = dstSize.a
            scope.drawState.canvas().drawBitmap(image.bitmap, null, Rect(0, 0, (size shr 32).toInt(), size.toInt()), paint)
        }

        @JvmStatic
        fun drawCircle(scope: CanvasDrawScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
            val at = if (mask and 4 != 0) packed(x(scope.size) / 2f, y(scope.size) / 2f) else center
            DrawingSurface.drawCircleColor(scope, color, radius, at, (style as? qv2)?.stroke, 0)
        }
    }
}

/** ContentDrawScope: drawContent() draws the content under this drawing. */
open class ContentDrawScope(canvas: Canvas, width: Float, height: Float, private val content: (ContentDrawScope) -> Unit) :
    CanvasDrawScope(canvas, width, height) {
    fun drawContent() = content(this)
}

/** A colour producer holder (a.get()). */
class e03(@JvmField val a: java.util.function.Supplier<Any?>)

/** Shape.createOutline and the cache-draw scope that builds the draw once per size. */
interface wp2 {
    fun a(size: Long, layoutDirection: Any?, density: Any?): d91
}

/** drawWithCache's CacheDrawScope: its cache params, and the draw result the build block left (DrawResult). */
class CacheDrawScope(@JvmField var cacheParams: BuildDrawCacheParams) {
    @JvmField var drawResult: uk1? = null

    class Params(private val size: Long, private val layoutDirection: Any?, private val density: Any? = null) : BuildDrawCacheParams {
        override fun getSize(): Long = size
        override fun getLayoutDirection(): Any? = layoutDirection
        override fun getDensity(): Any? = density
    }

    /** onDrawBehind: keeps the draw block to run on each draw. */
    fun onDrawBehind(block: u4): Any = block
}

/** A draw block built from a lambda of this class (variant 8: draw behind). */
class u4(@JvmField val draw: (Any?) -> Any?, @JvmField val variant: Byte)

/** Border caching: o02 (shape border: w rounded, s/t widths), r42 its path, BorderDrawScope the scope the border is drawn in. */
class o02(@JvmField val w: Boolean, @JvmField val s: Float, @JvmField val t: Float)

class r42(@JvmField val path: android.graphics.Path) {
    /** Merged with Placeable: its measured width and height. */
    @JvmField var e = 0
    @JvmField var f = 0
}

open class BorderDrawScope(canvas: Canvas, width: Float, height: Float, density: Float = 1f) : CanvasDrawScope(canvas, width, height, density) {
    @JvmField var e = false

    companion object {
        private fun stroke(scope: BorderDrawScope, path: r42, width: Float, join: Paint.Join) {
            val paint = Paint().also { it.style = Paint.Style.STROKE; it.strokeWidth = width; it.strokeJoin = join; it.isAntiAlias = true }
            scope.drawState.canvas().drawPath(path.path, paint)
        }

        /** Rounded border. */
        @JvmStatic
        fun drawRoundRectBorder(scope: BorderDrawScope, path: r42, width: Float, inset: Float) = stroke(scope, path, width, Paint.Join.ROUND)

        /** Sharp border. */
        @JvmStatic
        fun drawRectBorder(scope: BorderDrawScope, path: r42, width: Float, inset: Float) = stroke(scope, path, width, Paint.Join.MITER)
    }
}

/** Replays recorded drawing commands into a cache scope. */
class z02(private val commands: ArrayList<*>, private val variant: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        commands.forEach { (it as (Any?) -> Any?).invoke(scope) }
        return Unit
    }
}

// ---- states
/** MutableState (getValue/setValue), and the holders that keep a State (o53.n). */
open class SnapshotMutableStateImpl(initial: Any?) : MutableStateImpl<Any?>(initial)

class o53(@JvmField val n: androidx.compose.runtime.State<Any?>)

/** The latest callback an effect keeps calling. */
class kx(@JvmField val callback: Any?)

class t03

/** Dp, boxed: the radio dot's animated radius, a layout's size. */
class Dp(@JvmField val value: Float) {
    companion object {
        /** Dp.equals(a, b). */
        @JvmStatic
        fun equals(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    }
}

// ---- material3 slider, draggable and pull-to-refresh
/** SliderState: m takes the new value, e maps a drag position (px) to the value range. */
class n5(@JvmField val m: (Float) -> Unit, private val trackWidth: Float, private val start: Float, private val end: Float) {
    fun e(position: Float): Float = start + (end - start) * (position / trackWidth).coerceIn(0f, 1f)
}

object k5 {
    @JvmStatic
    fun a(onValue: (Float) -> Unit, value: Float) = onValue(value)
}

class m5(@JvmField val a: n5)

class fe0(@JvmField val E: kz1)

class ce0

object de0 {
    @JvmField val a = ce0()
}

/** DragScope.dragBy and the draggable's state. */
interface wk2 {
    fun a(delta: Long, source: Int)
}

class yk2(@JvmField val d: kz1)

/** Pull-to-refresh: the indicator's distance (d.i.g()), its animated progress (tc.d()), the layer. */
class rq2(@JvmField val d: Distance) {
    class Distance(@JvmField val i: Fraction)
    class Fraction(private val value: Float) {
        fun g(): Float = value
    }
}

class tc(private val value: Float) {
    fun d(): Any = value
}

/** GraphicsLayerScope: s its size, j/k scaleX/scaleY, p the transform origin. */
class of2(@JvmField val s: Long) {
    var scaleX = 1f
    var scaleY = 1f
    var transformOrigin = packed(0.5f, 0.5f)
    fun j(value: Float) { scaleX = value }
    fun k(value: Float) { scaleY = value }
    fun p(origin: Long) { transformOrigin = origin }
}

/** The indicator's scale from the refresh progress, on each axis. */
object yn1 {
    @JvmStatic
    fun e(layer: of2, progress: Float): Float = progress.coerceIn(0f, 1f)

    @JvmStatic
    fun f(layer: of2, progress: Float): Float = progress.coerceIn(0f, 1f)
}

// ---- semantics
/** SemanticsPropertyReceiver / SemanticsConfiguration: properties by key; the renderer reads contentDescription. */
interface vm2

open class fm2 : vm2 {
    @JvmField val properties = LinkedHashMap<um2, Any?>()
    fun f(key: um2, value: Any?) {
        properties[key] = value
    }
}

class um2(@JvmField val name: String)

object dm2 {
    @JvmField val b = um2("OnClick")
}

/** The contentDescription and traversalIndex semantics properties. */
object SemanticsPropertiesKt {
    @JvmField val traversalIndex = um2("TraversalIndex")

    @JvmStatic
    fun setContentDescription(receiver: vm2, description: String) {
        (receiver as? SemanticsReceiver)?.contentDescription = description
    }

    @JvmStatic
    fun setTraversalIndex(receiver: vm2, index: Float) = (receiver as fm2).f(traversalIndex, index)
}

/** AccessibilityAction(label, action) and the action that calls an onClick and reports it handled. */
class u0(@JvmField val label: String?, @JvmField val action: Function<*>?)

class n20(private val onClick: () -> Any?, private val variant: Byte) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}

// ---- lifecycle, effects and saveable state
/** DisposableEffectScope and the onDispose results (DisposableEffectResult undoes kinds 3 and 4; fa does nothing more). */
class DisposableEffectScope

class DisposableEffectResult(private val first: Any?, private val second: Any?, private val variant: Byte) {
    fun dispose() {
        when (variant.toInt()) {
            3 -> {
                (first as b21).a.remove(second as z11)
                first.b.value = false
            }
            4 -> (first as gf1).g.remove(second)
        }
    }
}

class fa(private val variant: Byte)

/** A registrar of providers (a) with its "registered" state (b). */
class b21(@JvmField val a: Registry, @JvmField val b: SnapshotMutableStateImpl) {
    class Registry {
        private val providers = ArrayList<z11>()
        fun b(provider: z11) = providers.add(provider)
        fun remove(provider: z11) = providers.remove(provider)
    }
}

class z11

/** SaveableStateRegistry: restored values, with the keys in use (g.i adds one). */
class gf1(@JvmField val saver: ji2, @JvmField val restored: Map<*, *>?, @JvmField val parent: hi2?) {
    @JvmField val g = Keys()

    class Keys {
        private val keys = LinkedHashSet<Any?>()
        fun i(key: Any?) = keys.add(key)
        fun remove(key: Any?) = keys.remove(key)
    }
}

class ji2

class hi2

/** An entry registry (b removes an entry when its coroutine completes). */
class bq1 {
    private val entries = LinkedHashSet<d41>()
    fun b(entry: d41) = entries.remove(entry)
}

class d41

/** LifecycleOwner / Lifecycle (a addObserver, b removeObserver) / LifecycleObserver. */
interface gg1 {
    fun getLifecycle(): ag1
}

class ag1 {
    private val observers = ArrayList<fm1>()
    fun a(observer: fm1) = observers.add(observer)
    fun b(observer: fm1) = observers.remove(observer)
}

interface fm1

// ---- navigation
/** NavDestination: f.a its id, g its route; i is the id "none". NavGraph is one too (k: its start id key). */
open class NavDestination(@JvmField val f: Id, @JvmField val g: String?, @JvmField val parent: NavGraph?) {
    class Id(@JvmField val a: Int)

    companion object {
        @JvmField val i = 0
    }
}

open class NavGraph(id: Id, route: String?, parent: NavGraph?, @JvmField val start: NavDestination?) : NavDestination(id, route, parent) {
    companion object {
        @JvmField val k = 0
    }
}

/** NavController: c its graph, f() the current destination, r its lifecycle observer, n its owner. */
class NavController(@JvmField val c: NavGraph?, @JvmField val r: fm1) {
    @JvmField var n: gg1? = null
    @JvmField var current: NavDestination? = null
    fun f(): NavDestination? = current
}

class zs1(@JvmField val b: NavController)

/** NavOptionsBuilder: a its animations, b the popUpTo id, c inclusive. */
class jt1(@JvmField val a: p80) {
    @JvmField var b = 0
    @JvmField var c = false
}

class p80 {
    @JvmField var f = 0
    @JvmField var g = 0
}

/** generateSequence (jn2.H); NavDestination.hierarchy is c91.n. */
object jn2 {
    @JvmStatic
    fun H(next: es1, seed: Any?): Sequence<Any> = generateSequence(seed) { next.invoke(it) }
}

/** NoSuchElementException, as the sequence's last() throws it. */
object mt1 {
    @JvmStatic
    fun n(message: String): Nothing = throw NoSuchElementException(message)

    /** The throw R8 left where LiveData would notify an observer (nothing registers one). */
    @JvmStatic
    fun j(): Nothing = throw NullPointerException()
}

/** Merged small lambdas: 6 a graph's start destination, 16 an item's key (the item itself). */
class es1(private val variant: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (variant.toInt()) {
        6 -> (item as? NavGraph)?.start
        else -> item
    }
}

// ---- lazy lists
/** LazyListScope and its items(count, key, contentType, itemContent). */
interface we1

open class oe1 : we1 {
    @JvmField val intervals = ArrayList<Array<Any?>>()
    fun U(count: Int, key: hj, contentType: mv0, content: ComposableLambdaImpl) {
        intervals.add(arrayOf(count, key, contentType, content))
    }
}

/** The item key lambda (the selector applied to items[index]). */
class hj(private val selector: es1, private val items: List<*>, private val variant: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = selector.invoke(items[index as Int])
}

/** The item content-type lambda (null: one type). */
class mv0(private val items: List<*>, private val variant: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

/** The item content: itemContent(items[index]). */
class ix1(private val content: (Any?) -> Any?, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = content.invoke(items[index as Int])
}

// ---- kotlinx.serialization
/** ClassSerialDescriptorBuilder.element. */
class `is`(@JvmField val builder: ClassSerialDescriptorBuilder) {
    companion object {
        @JvmStatic
        fun a(builder: `is`, name: String, descriptor: SerialDescriptor) = builder.builder.element(name, descriptor)
    }
}

/** Lambdas that run one action on a target. */
interface oe : (Any?) -> Any?

class sx0
