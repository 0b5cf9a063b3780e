/*
 * Stand-in names for Compose runtime / animation internals and small library types as the library
 * fragments MutableFloatState, StateHolderImpl, UnitFraction, ElevationWeights, MapKeyCollection
 * and ConfigPair call them: one global snapshot whose state records are written in place (a write
 * recomposes like the composer's MutableState), mutableStateOf's state (ObservableState), a
 * CoroutineContext-like element set, animation's VectorConverters, mapOf (the real one, over
 * kotlin.Pair) and androidx.collection's ArrayMap with its index-based iterator.
 */
@file:Suppress("unused")

package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.ComposeRoot
import androidx.compose.runtime.MutableStateImpl

// ---- snapshot state
/** StateRecord: the snapshot it belongs to and the next record in the chain. */
abstract class RecordBase(@JvmField var snapshotId: Long) {
    @JvmField var next: RecordBase? = null
}

class FloatRecord(snapshotId: Long, @JvmField var value: Float) : RecordBase(snapshotId)

/** Snapshot: its id. */
open class SnapshotScope(val id: Long)

/** The global snapshot, the only one the stand-in runs. */
object GlobalSnapshotScope : SnapshotScope(1L)

/** SnapshotMutationPolicy. */
fun interface ChangePolicy {
    fun equivalent(a: Any?, b: Any?): Boolean
}

object PolicyDefaults {
    /** structuralEqualityPolicy. */
    @JvmField val defaultPolicy = ChangePolicy { a, b -> a == b }
}

/** StateObjectImpl: the head of the record chain and the merge of concurrent writes. */
abstract class StateObjectBase {
    abstract fun getFirstRecord(): RecordBase
    abstract fun setFirstRecord(record: RecordBase)
    open fun mergeRecords(previous: RecordBase, current: RecordBase, applied: RecordBase): RecordBase? = null
}

/** SnapshotMutableState's policy. */
interface PolicyState {
    fun getPolicy(): ChangePolicy
}

/** State. */
interface ValueState {
    fun getValue(): Any?
}

/** MutableState. */
interface MutableValueState : ValueState {
    fun setValue(value: Any?)
}

/** The snapshot reads and writes: with one global snapshot, the head record is the readable and writable one. */
object SnapshotHelpers {
    @JvmField val lock = Any()

    @JvmStatic
    fun currentSnapshot(): SnapshotScope = GlobalSnapshotScope

    @JvmStatic
    fun readable(record: RecordBase, state: Any?): RecordBase = record

    @JvmStatic
    fun current(record: RecordBase): RecordBase = record

    @JvmStatic
    fun writable(first: RecordBase, state: Any?, snapshot: SnapshotScope, record: RecordBase): RecordBase = record

    /** A state write recomposes the live compositions, as the composer's MutableState does. */
    @JvmStatic
    fun notifyWrite(snapshot: SnapshotScope, state: Any?) = ComposeRoot.invalidateAll()
}

/** The Parcelable.Creator of the parcelable snapshot states; kind 4 is the float state. */
class StateParcelCreator(@JvmField val kind: Byte) : Parcelable.Creator<MutableFloatState> {
    override fun createFromParcel(parcel: Parcel): MutableFloatState = MutableFloatState(parcel.readFloat())
    override fun newArray(size: Int): Array<MutableFloatState?> = arrayOfNulls(size)
}

/** mutableStateOf's state: a write recomposes. */
class ObservableState(initial: Any?) : MutableStateImpl<Any?>(initial)

/** A holder of one state. */
interface StateHolder

/** A value class (two ints or floats packed in a long), boxed. */
class PackedValue(@JvmField val packed: Long)

// ---- coroutine-context-like element sets (UnitFraction)
/** CoroutineContext. */
interface ContextSet

/** CoroutineContext.Key. */
interface ContextKey

/** CoroutineContext.Element. */
interface ContextElement : ContextSet {
    val key: ContextKey
}

/** The context element carrying a fraction; every such element has the same key. */
interface FractionElement : ContextElement {
    override val key: ContextKey get() = Key

    fun plus(context: ContextSet): ContextSet
    fun getLayoutSpec(key: ContextKey): ContextElement?
    fun scaleDensity(key: ContextKey): ContextSet
    fun fold(initial: Any?, operation: Function2): Any?
    fun getFraction(): Float

    companion object Key : ContextKey
}

/** EmptyCoroutineContext. */
object EmptyContextSet : ContextSet

/** CombinedContext: several elements, one per key. */
class ContextList(@JvmField val elements: List<ContextElement>) : ContextSet

/** CoroutineContext.Element's plus, get and minusKey. */
object ContextElements {
    private fun elementsOf(context: ContextSet): List<ContextElement> = when (context) {
        is ContextElement -> listOf(context)
        is ContextList -> context.elements
        else -> emptyList()
    }

    private fun of(elements: List<ContextElement>): ContextSet = when (elements.size) {
        0 -> EmptyContextSet
        1 -> elements[0]
        else -> ContextList(elements)
    }

    /** element + context: the context's elements replace the element where their keys match. */
    @JvmStatic
    fun combine(element: ContextElement, context: ContextSet): ContextSet {
        val added = elementsOf(context)
        return of(elementsOf(element).filter { own -> added.none { it.key == own.key } } + added)
    }

    @JvmStatic
    fun lookup(element: ContextElement, key: ContextKey): ContextElement? = if (element.key == key) element else null

    @JvmStatic
    fun without(element: ContextElement, key: ContextKey): ContextSet = if (element.key == key) EmptyContextSet else element
}

// ---- animation's VectorConverters (ElevationWeights)
/** TwoWayConverter: a value to its animation vector and back. */
class VectorConverter(@JvmField val size: Int, @JvmField val toVector: (Any?) -> FloatArray, @JvmField val fromVector: (FloatArray) -> Any?)

object VectorConverters {
    private fun high(packed: Long) = (packed shr 32).toInt()
    private fun low(packed: Long) = packed.toInt()
    private fun packInts(a: Int, b: Int) = (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)

    /** Int. */
    @JvmStatic
    fun intValue() = VectorConverter(1, { floatArrayOf((it as Int).toFloat()) }, { Math.round(it[0]) })

    /** IntSize / IntOffset: two ints packed in a long. */
    @JvmStatic
    fun intPair() = VectorConverter(2, { val p = it as Long; floatArrayOf(high(p).toFloat(), low(p).toFloat()) },
        { packInts(Math.round(it[0]), Math.round(it[1])) })

    /** Float / Dp. */
    @JvmStatic
    fun floatValue() = VectorConverter(1, { floatArrayOf(it as Float) }, { it[0] })

    /** Size / Offset / DpOffset: two floats packed in a long. */
    @JvmStatic
    fun floatPair() = VectorConverter(2, { val p = it as Long; floatArrayOf(Float.fromBits(high(p)), Float.fromBits(low(p))) },
        { packInts(it[0].toRawBits(), it[1].toRawBits()) })

    /** Rect. */
    @JvmStatic
    fun rect() = VectorConverter(4, { val r = it as Bounds; floatArrayOf(r.left, r.topEdge, r.right, r.bottomEdge) },
        { Bounds(it[0], it[1], it[2], it[3]) })
}

// ---- mapOf
object MapBuilder {
    @JvmStatic
    fun mapOf(pairs: Array<Pair<Any?, Any?>>): Map<Any?, Any?> = kotlin.collections.mapOf(*pairs)
}

// ---- androidx.collection's ArrayMap (MapKeyCollection reads its size field)
/** SimpleArrayMap: keys and values in parallel lists; indexOf and elementAt are the values' (the values view). */
open class IndexedMapBase {
    @JvmField val keys = ArrayList<Any?>()
    @JvmField val values = ArrayList<Any?>()
    @JvmField var size: Int = 0

    fun indexOf(value: Any?): Int = values.indexOf(value)
    fun keyAt(index: Int): Any? = keys[index]
    fun elementAt(index: Int): Any? = values[index]

    fun removeAt(index: Int): Any? {
        keys.removeAt(index)
        size--
        return values.removeAt(index)
    }

    fun clear() {
        keys.clear()
        values.clear()
        size = 0
    }

    fun isEmpty(): Boolean = size == 0
}

/** ArrayMap. */
open class MapBacking : IndexedMapBase()

/** IndexBasedArrayIterator over the keys (mode 0) or the values (mode 1). */
class KeyIterator(private val map: MapBacking, private val mode: Byte) : MutableIterator<Any?> {
    private var index = 0
    private var canRemove = false

    override fun hasNext(): Boolean = index < map.size

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val element = if (mode.toInt() == 0) map.keyAt(index) else map.elementAt(index)
        index++
        canRemove = true
        return element
    }

    override fun remove() {
        check(canRemove)
        index--
        map.removeAt(index)
        canRemove = false
    }
}

// ---- ConfigPair
/** The config a ConfigPair holds; no member is called. */
interface ConfigSpec

/** The callback a ConfigPair holds; no member is called. */
interface CallbackSpec
