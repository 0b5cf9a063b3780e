/*
 * Library names MultiStepSuspendLambda's library kinds call: the coroutine scope and launch under
 * their names, navigation-compose's back stack (kind 1), Glance's preferences (kind 2),
 * kotlinx.serialization's decodeToSequence reader (kind 3, over a java.io.Reader and the real Json),
 * the two-interpreter launch (kind 4) and the pager's selected index (kind 5). Small working
 * stand-ins with the members those kinds use.
 */
@file:Suppress("ClassName", "unused")

package unnamed

import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import rs.ixvato.weather.domain.model.SavedLocation

// ---- coroutines
/** CoroutineScope under its readable name. */
interface CoroutineScopeHolder : CoroutineScope {
    companion object {
        /** The given scope under this name. */
        @JvmStatic
        fun of(scope: CoroutineScope): CoroutineScopeHolder = scope as? CoroutineScopeHolder ?: object : CoroutineScopeHolder {
            override val coroutineContext: CoroutineContext get() = scope.coroutineContext
        }
    }
}

/** CoroutineStart. */
enum class StartMode(@JvmField val start: CoroutineStart) {
    DEFAULT(CoroutineStart.DEFAULT), LAZY(CoroutineStart.LAZY), ATOMIC(CoroutineStart.ATOMIC), UNDISPATCHED(CoroutineStart.UNDISPATCHED)
}

/** launch$default(scope, context, start, block, mask). */
object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: StartMode?, block: Any, mask: Int): Job =
        Coroutines.launch(scope, context ?: EmptyCoroutineContext, (start ?: StartMode.DEFAULT).start, block, mask)
}

/** A flow of values, and where they go. */
class SourceFlow(@JvmField val flow: Flow<Any?>)

fun interface Target {
    fun accept(value: Any?)
}

/** The body each launch runs: passes every value of the source to the target. */
class Interpreter(private val source: SourceFlow, private val target: Target, private val completion: Continuation<*>?,
                  private val variant: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.flow.collect { target.accept(it) }
}

// ---- navigation-compose (kind 1)
/** A State read for its value (the set of entries in transition). */
fun interface StateSource {
    fun getValue(): Any?
}

class BackStackEntry(@JvmField val id: String) {
    /** Its saved-state side (SwitchLambda kind 21). */
    @JvmField var state: BackStackEntryState? = null
}

/** NavigatorState: its back stack and the entries it keeps for transitions. */
class NavigatorState {
    @JvmField val backStack = BackStack()
    @JvmField val transitions = LinkedHashSet<BackStackEntry>()

    class BackStack {
        @JvmField val entries = MutableStateFlow<List<BackStackEntry>>(emptyList())
    }

    fun remove(entry: BackStackEntry) {
        transitions.remove(entry)
    }
}

open class NavigatorBase {
    private val state = NavigatorState()
    fun holder(): NavigatorState = state
}

/** ComposeNavigator. */
class ControllerImpl : NavigatorBase()

class ExcludeSet(entries: Collection<BackStackEntry>) : HashSet<BackStackEntry>(entries)

// ---- Glance's preferences (kind 2)
/** Preferences: a map by key name; toMutable copies it, toPreferences freezes the copy. */
class Preferences(values: Map<String, Any?> = emptyMap()) {
    private val values = LinkedHashMap(values)

    operator fun get(key: PreferenceKey): Any? = values[key.name]

    operator fun set(key: PreferenceKey, value: Any?) {
        values[key.name] = value
    }

    fun toMutable(): Preferences = Preferences(values)

    fun toPreferences(): Preferences = Preferences(values)
}

/** GlanceAppWidgetManager's providers set key. */
object ActionCallbackRunner {
    @JvmField val stateKey = PreferenceKey("list::Providers")
    /** The manager store's lock, instance and factory (SwitchLambda kind 12). */
    @JvmField val keys = Any()
    @JvmField var instance: WidgetManager? = null
    @JvmField val factory = WidgetManagerFactory("GlanceAppWidgetManager")
    @JvmField var context: android.content.Context? = null
}

/** Its per-provider key. */
object PrefKeys {
    /** The file's delegated properties: the manager store. */
    @JvmField val delegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(android.content.Context::appManagerDataStore)

    @JvmStatic
    fun keyFor(provider: String): PreferenceKey = PreferenceKey("provider:$provider")
}

/** Set.plus(element). */
object StringKeys {
    @JvmStatic
    fun plus(set: Set<*>, element: Any?): Set<Any?> = LinkedHashSet<Any?>(set).also { it.add(element) }
}

/** emptySet(). */
object NoElements : Set<Any?> by emptySet()

// ---- kotlinx.serialization's decodeToSequence (kind 3)
/** The bytes a sequence is decoded from, and the reader over them. */
class JsonSource(@JvmField val stream: InputStream)

class InputFactories(private val source: JsonSource, private val variant: Byte) {
    fun reader(): Reader = InputStreamReader(source.stream, Charsets.UTF_8)
}

/**
 * ktor's TypeInfo (final there) under the fragments' name: type its class (the fragments' KType),
 * kotlinType its type when known; info hands both on to the real class. TypeUtils.unwrapped gives
 * the element type of a Sequence or Flow.
 */
class TypeToken(@JvmField val type: unnamed.KType, @JvmField val kotlinType: KType?) {
    constructor(type: unnamed.KType, kotlinType: KTypeOrNull?) : this(type, kotlinType?.type)

    constructor(kotlinType: KType) : this(unnamed.KType(kotlinType.classifier as kotlin.reflect.KClass<*>), kotlinType)

    val info: io.ktor.util.reflect.TypeInfo get() = io.ktor.util.reflect.TypeInfo(type.kClass, kotlinType)
}

/** The serializers module a type's serializer comes from. */
class TypeInfo(@JvmField val module: SerializersModule)

object Serializers {
    @JvmStatic
    fun serializer(module: SerializersModule, type: TypeToken): Any = SerializerLookup.serializerFor(module, type)
}

/** DecodeSequenceMode. */
enum class StreamFormat { WHITESPACE_SEPARATED, ARRAY_WRAPPED, AUTO_DETECT }

object AssertionHelper {
    @JvmStatic
    fun fail(): Nothing = throw AssertionError()

    /** A when with no matching branch (NoWhenBranchMatchedException), under the widget layouts' names. */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}

object Logger2 {
    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun warn(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun reportInvalid(message: String): Nothing = throw IllegalArgumentException(message)

    /** require's failure. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/**
 * ReaderJsonLexer: reads a stream through the given buffer; peek gives the next token's class
 * (1 string, 4 comma, 6/7 object, 8/9 array, 10 end, 0 other) and nextValue one JSON value's text.
 */
class JsonStreamReader(input: Box, private val buffer: CharArray) {
    private val reader = (input.value as InputFactories).reader()
    private var position = 0
    private var limit = 0

    private fun char(): Int {
        if (position == limit) {
            limit = reader.read(buffer).coerceAtLeast(0)
            position = 0
            if (limit == 0) return -1
        }
        return buffer[position].code
    }

    private fun skipWhitespace() {
        while (char().let { it != -1 && Character.isWhitespace(it) }) position++
    }

    fun peek(): Byte {
        skipWhitespace()
        return when (char()) {
            -1 -> 10
            '"'.code -> 1
            ','.code -> 4
            '{'.code -> 6
            '}'.code -> 7
            '['.code -> 8
            ']'.code -> 9
            else -> 0
        }
    }

    fun consumeToken(token: Byte) {
        check(peek() == token) { "Expected token $token" }
        position++
    }

    fun nextValue(): String {
        skipWhitespace()
        val text = StringBuilder()
        var depth = 0
        var inString = false
        while (true) {
            val c = char()
            if (c == -1) break
            if (!inString && depth == 0 && text.isNotEmpty() && (c == ','.code || c == ']'.code || Character.isWhitespace(c))) break
            text.append(c.toChar())
            position++
            when {
                inString && c == '\\'.code -> { text.append(char().toChar()); position++ }
                c == '"'.code -> { inString = !inString; if (!inString && depth == 0) break }
                inString -> Unit
                c == '{'.code || c == '['.code -> depth++
                c == '}'.code || c == ']'.code -> if (--depth == 0) break
            }
        }
        return text.toString()
    }
}

private fun decode(typeInfo: TypeInfo, reader: JsonStreamReader, serializer: KSerializer<*>): Any? =
    Json { serializersModule = typeInfo.module }.decodeFromString(serializer, reader.nextValue())

/** The values of a top-level array, one at a time. */
class ArrayIterator(private val typeInfo: TypeInfo, private val reader: JsonStreamReader, private val serializer: KSerializer<*>) :
    Iterator<Any?> {
    override fun hasNext(): Boolean = reader.peek().let { it != 9.toByte() && it != 10.toByte() }

    override fun next(): Any? = decode(typeInfo, reader, serializer).also { if (reader.peek() == 4.toByte()) reader.consumeToken(4) }
}

/** Values written one after another. */
class WhitespaceIterator(private val typeInfo: TypeInfo, private val reader: JsonStreamReader, private val serializer: KSerializer<*>) :
    Iterator<Any?> {
    override fun hasNext(): Boolean = reader.peek() != 10.toByte()

    override fun next(): Any? = decode(typeInfo, reader, serializer)
}

class IteratorSequence(private val iterator: Iterator<Any?>, private val variant: Byte) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = iterator
}

/** constrainOnce. */
class OnceSequence(sequence: Sequence<Any?>) : Sequence<Any?> by sequence.constrainOnce()

// ---- the pager (kind 5)
/** PagerState: the page shown. */
fun interface LocationSource {
    fun selectedIndex(): Int
}

interface LocationHandler : (SavedLocation) -> Unit
