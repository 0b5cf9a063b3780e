/*
 * Collects helpers for a weather app: protocol-buffer wire-format readers, Compose cards for
 * current conditions and air quality, Android focus, accessibility and input-method helpers, and
 * suspending functions for widget updates and HTTP bodies. The parsers take a byte position and
 * return the next one. They leave decoded values in the registers object: a for 64-bit values, b
 * for 32-bit values, c for nesting depth and d for the last object. Each result must be read
 * before the next call overwrites it. Every composable opens a keyed group, folds parameter change
 * bits into a dirty mask, skips its body when nothing changed, and registers a restart lambda.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import rs.ixvato.weather.domain.model.AirQualityData
import rs.ixvato.weather.domain.model.CurrentWeather
import rs.ixvato.weather.domain.model.DailyForecastPoint
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import io.ktor.http.ContentType
import kotlin.jvm.internal.Intrinsics
import unnamed.DialogTokens as a70
import unnamed.OffsetBox as hw1

val fullCornerShape: yp2 = yp2.CornerFull
val defaultAlpha = 1.0f
val coroutineSuspended: Any = COROUTINE_SUSPENDED
/**
 * A single array shared by every user of this file-level value, so contents written by one caller
 * are visible to the next.
 */
val intPair = IntArray(2)
/**
 * A zero-length array that can be handed out wherever an empty stack trace is needed.
 */
val emptyStackTrace = arrayOf<StackTraceElement>()
val primaryColor: nu = nu.Primary
val secondaryContainerColor: nu = nu.SecondaryContainer
val extraLargeTopCornerShape: yp2 = yp2.CornerExtraLargeTop
val onSurfaceVariantColor: nu = nu.OnSurfaceVariant
val smallSize = 4.0f
val largeSize = 32.0f
val unitSize = 1.0f
val defaultOptions = da(1022)

/**
 * Decodes a base-128 varint starting at position. Each byte contributes its low seven bits, least
 * significant group first, and a negative byte (high bit set) means another byte follows. The
 * value goes to registers.a and the index after the last byte is returned. Example: bytes 0xAC
 * 0x02 give 0x2C or (0x02 shl 7) = 300 and return position + 2.
 */
fun readVarint64(data: ByteArray, position: Int, registers: kg): Int {
    var pos = position
    var x = data[pos++].toLong()
    // A non-negative first byte is already a complete value in 0..127, so no loop is needed.
    if (x >= 0) {
        registers.a = x
        return pos
    }
    // Keep only the payload bits of the first byte before OR-ing in the later groups, which start
    // at shift 7.
    x = x and 0x7f
    var shift = 7
    var b: Byte
    do {
        b = data[pos++]
        x = x or ((b.toLong() and 0x7f) shl shift)
        shift += 7
    } while (b < 0)
    registers.a = x
    return pos
}

/**
 * Takes the five characters after the first 'T' of an ISO-8601 date-time, i.e. hours and minutes.
 * With 'T' at index 10 the string must be at least 16 characters long, and characters 11 to 15
 * come back. With no 'T' (including empty input) or fewer than five characters after it, an em
 * dash placeholder is returned instead.
 */
fun extractTimeText(isoTime: String): String {
    val timeStart = isoTime.indexOf('T')
    return if (timeStart >= 0 && isoTime.length >= timeStart + 6) {
        isoTime.substring(timeStart + 1, timeStart + 6)
    } else {
        "\u2014"
    }
}

/**
 * Searches depth first, over groups from start to end in a flat slot table, for the first group
 * whose key is 206 and whose p value passes Intrinsics.areEqual against oy.e. Its data slot at 0 must also be a
 * jy whose e is scope, compared by identity. Children are searched only when reader.d reports
 * them, by recursing from index + 1 to the end of that group. The function returns null when
 * nothing in range matches.
 */
fun findIndexOfTagged(reader: nr2, scope: ry, start: Int, end: Int): Int? {
    val groups = reader.b
    var index = start
    while (true) {
        if (index >= end) {
            return null
        }
        // Each group occupies five ints in reader.b, and the value at offset 3 is its size in
        // groups. For example, a group at index 4 with size 3 makes next 7, skipping its whole
        // subtree.
        val next = groups[index * 5 + 3] + index
        if (reader.j(index) && reader.i(index) == 206 && Intrinsics.areEqual(reader.p(index, groups), oy.e)) {
            val data = reader.h(index, 0) as? jy
            if (data != null && data.e === scope) {
                return index
            }
        }
        if (reader.d(index)) {
            val nested = findIndexOfTagged(reader, scope, index + 1, next)
            if (nested != null) {
                return nested
            }
        }
        index = next
    }
}

/**
 * Resolves a focus move for direction 1 or 2. Direction 1 needs the focused view to have an id
 * (not -1, View.NO_ID) and matches through an s7 predicate built from root and focused. Direction
 * 2 follows nextFocusForwardId. Any other direction, or a missing id, returns null before
 * searching.
 */
fun findNextFocusView(direction: Int, focused: View, root: ViewGroup): View? {
    val predicate: (Any?) -> Any?
    if (direction == 1) {
        if (focused.id == -1) {
            return null
        }
        predicate = s7(root, focused, 10)
    } else if (direction == 2) {
        val nextFocusForwardId = focused.nextFocusForwardId
        if (nextFocusForwardId == -1) {
            return null
        }
        predicate = v6(nextFocusForwardId, 1)
    } else {
        return null
    }
    var current = focused
    var searched: View? = null
    // Widen the search one ancestor at a time, skipping the branch already searched.
    while (true) {
        val found = findDescendant(current, predicate, searched)
        // The search stops at root even when nothing matched, so it never leaves the subtree it
        // was given.
        if (found != null || current === root) {
            return found
        }
        // A parent that is not a View, such as the view hierarchy's root object, ends the search
        // with null.
        val parent = current.parent as? View ?: return null
        // The branch just searched is passed as skipped on the next pass, so each wider pass only
        // visits new siblings.
        searched = current
        current = parent
    }
}

/**
 * Preorder depth-first search: the view itself is tested before its children, children are visited
 * in index order, and the skipped subtree (compared by identity) is never entered. The predicate's
 * result is cast to Boolean, so the predicate must return one.
 */
fun findDescendant(view: View, predicate: (Any?) -> Any?, skipped: View?): View? {
    if (predicate.invoke(view) as Boolean) {
        return view
    }
    if (view is ViewGroup) {
        val childCount = view.childCount
        for (index in 0 until childCount) {
            val child = view.getChildAt(index)
            if (child !== skipped) {
                val found = findDescendant(child, predicate, skipped)
                if (found != null) {
                    return found
                }
            }
        }
    }
    return null
}

/**
 * Rethrows any cause the channel reports through e() before doing anything else. Once the buffered
 * size from j().g reaches 1048576, it calls b with the continuation to flush. A suspended result
 * is passed back so the caller suspends too; otherwise, or below the threshold, Unit is returned.
 */
fun flushIfBufferFull(channel: uo, continuation: ContinuationImpl): Any {
    val byteChannel = channel as qn
    val cause = byteChannel.e()
    if (cause != null) {
        throw cause
    }
    if (byteChannel.j().g.toInt() >= 1048576) {
        val result = byteChannel.b(continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
    }
    return Unit
}

/**
 * Combines two coroutine contexts. Each side is folded with FoldCopiesLambda(16), starting from false, to learn
 * whether it holds elements of the kind FoldCopiesLambda(16) detects. If neither side does, the result is simply
 * selfContext.o(receivedContext). Otherwise selfContext is refolded with FoldCopiesLambda(17) from tg0.e, and
 * the received side is refolded with FoldCopiesLambda(18) only when it had such elements. The two results are
 * then joined with o.
 */
fun mergeContexts(
    selfContext: a40,
    receivedContext: a40,
    permitAdditionalSlots: Boolean,
): a40 {
    val hasSlot = selfContext.k(false, FoldCopiesLambda(16)) as Boolean
    val receivedHasSlot = receivedContext.k(false, FoldCopiesLambda(16)) as Boolean
    if (!hasSlot && !receivedHasSlot) {
        return selfContext.o(receivedContext)
    }
    val empty = tg0.e
    val folded = selfContext.k(empty, FoldCopiesLambda(17)) as a40
    return folded.o(if (receivedHasSlot) receivedContext.k(empty, FoldCopiesLambda(18)) as a40 else receivedContext)
}

/**
 * Copies the collection held in b8.b into a new String array; the cast throws if values is not a
 * b8.
 */
fun toStringArray(values: f20): Array<String> {
    return ((values as b8).b as Collection<String>).toTypedArray()
}

/**
 * Reads the platform emoji consistency set by reflection, so the call compiles and runs on any API
 * level. A missing class or method, a null result, any element that is not an IntArray, or any
 * thrown error all give the shared empty set.
 */
fun loadEmojiConsistencySet(): Set<*> {
    try {
        val result = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null) ?: return Collections.EMPTY_SET
        val set = result as Set<*>
        // Every element is checked before the set is returned, so callers can cast each item to
        // IntArray without checking it themselves.
        for (item in set) {
            if (item !is IntArray) {
                return Collections.EMPTY_SET
            }
        }
        return set
    } catch (unused: Throwable) {
        return Collections.EMPTY_SET
    }
}

/**
 * Maps a primitive Java class held in type.e to its boxed counterpart, e.g. int to
 * java.lang.Integer and void to Void. Non-primitive classes, and any primitive name not listed,
 * come back unchanged.
 */
fun toWrapperClass(type: hs): Class<*> {
    val jClass: Class<*> = type.e
    if (jClass.isPrimitive) {
        when (jClass.name) {
            "double" -> return Double::class.javaObjectType
            "int" -> return Int::class.javaObjectType
            "byte" -> return Byte::class.javaObjectType
            "char" -> return Char::class.javaObjectType
            "long" -> return Long::class.javaObjectType
            "void" -> return Void::class.java
            "boolean" -> return Boolean::class.javaObjectType
            "float" -> return Float::class.javaObjectType
            "short" -> return Short::class.javaObjectType
        }
    }
    return jClass
}

/**
 * Parses a group-encoded sub-message into message through the schema's D, which reads until
 * endGroupTag and returns the next position. The depth counter registers.c is raised before the
 * call and lowered after it, so the 100th nested level throws before any parsing. Afterwards
 * registers.d holds message.
 */
@Throws(InvalidProtocolBufferException::class)
fun parseNestedMessage(
    message: Any,
    schema: tj2,
    data: ByteArray,
    position: Int,
    limit: Int,
    endGroupTag: Int,
    registers: kg,
): Int {
    val messageSchema = schema as qm1
    if (++registers.c >= 100) {
        throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    val next = messageSchema.D(message, data, position, limit, endGroupTag, registers)
    registers.c--
    registers.d = message
    return next
}

/**
 * Reads a varint length prefix, then hands exactly that many bytes to schema.h to merge into
 * message. The first byte is the length when it is non-negative; otherwise readVarint32Slow
 * continues from it and leaves the length in registers.b. Example: prefix 0x05 at position 10
 * gives start 11 and end 16, and 16 is returned.
 */
@Throws(InvalidProtocolBufferException::class)
fun parseLengthDelimited(
    message: Any,
    schema: tj2,
    data: ByteArray,
    position: Int,
    limit: Int,
    registers: kg,
): Int {
    var start = position + 1
    var length = data[position].toInt()
    if (length < 0) {
        start = readVarint32Slow(length, data, start, registers)
        length = registers.b
    }
    // Comparing length with limit - start, rather than start + length with limit, keeps a huge
    // length from overflowing int and slipping past the check.
    if (length < 0 || length > limit - start) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    // This is the same depth counter that parseNestedMessage and parseField use, so the limit of
    // 100 counts group nesting and length-delimited nesting together.
    if (++registers.c >= 100) {
        throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    val end = start + length
    schema.h(message, data, start, end, registers)
    registers.c--
    registers.d = message
    return end
}

/**
 * Builds the context for a new coroutine in scope. The scope's context is merged with context, and
 * Dispatchers.Default is appended only when the merged context is not that object itself and has no entry for
 * p3.D. A supplied element under p3.D is therefore kept as it is.
 */
fun withDispatcher(scope: CoroutineScope, context: a40): a40 {
    val mergedContext = mergeContexts(scope.coroutineContext, context, permitAdditionalSlots = true)
    val dispatcher = Dispatchers.Default
    return if (mergedContext !== dispatcher && mergedContext.v(p3.D) == null) {
        mergedContext.o(dispatcher)
    } else {
        mergedContext
    }
}

/**
 * Suspending state machine written in continuation-passing form. State 0 looks up the p3.C element
 * as an sf, moves to state 1 and hands content to its b. Without that element it calls ThrowHelpers.error with
 * the usage message. State 1 runs on resumption, checks result with ResultKt.throwOnFailure and ends by calling
 * ThrowHelpers.nothingValue().
 */
fun provideContent(content: ComposableLambdaImpl, continuation: u20) {
    // A continuation that is already an nr0 with the sign bit of f set is reused as the resumed
    // frame, after the bit is cleared by subtracting Int.MIN_VALUE. Any other continuation is
    // wrapped in a fresh nr0.
    val frame: nr0 = if (continuation is nr0 && (continuation.f and Int.MIN_VALUE) != 0) {
        continuation.f -= Int.MIN_VALUE
        continuation
    } else {
        nr0(continuation)
    }
    val result = frame.e
    when (frame.f) {
        0 -> {
            ResultKt.throwOnFailure(result)
            val receiver = frame.context.v(p3.C) as sf?
            if (receiver != null) {
                frame.f = 1
                receiver.b(content, frame)
                return
            }
            ThrowHelpers.error("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
        }
        1 -> {
            ResultKt.throwOnFailure(result)
            ThrowHelpers.nothingValue()
        }
        else -> ThrowHelpers.error("call to 'resume' before 'invoke' with coroutine")
    }
}

/**
 * Fills the node's accessibility CollectionItemInfo. It returns early in several cases: when the
 * node has SemanticsProperties.CollectionItemInfo (after calling mt1.j()), when there is no parent
 * or the parent lacks SemanticsProperties.SelectableGroup, when the parent's
 * SemanticsProperties.CollectionInfo range has a negative part, or when the node lacks
 * SemanticsProperties.Selected. The item index is the number of SemanticsProperties.Selected
 * siblings with a smaller c.w() value.
 */
fun applyCollectionItemInfo(node: mm2, info: n1) {
    if (node.k().e.g(SemanticsProperties.CollectionItemInfo) != null) {
        mt1.j()
        return
    }
    val parent = node.l() ?: return
    if (parent.k().e.g(SemanticsProperties.SelectableGroup) == null) {
        return
    }
    val range = parent.k().e.g(SemanticsProperties.CollectionInfo) as zt?
    if (range != null && (range.a < 0 || range.b < 0)) {
        return
    }
    if (!node.k().e.c(SemanticsProperties.Selected)) {
        return
    }
    val items = ArrayList<mm2>()
    val children = mm2.j(4, parent)
    var index = 0
    for (position in 0 until children.size) {
        val child = children[position] as mm2
        if (child.k().e.c(SemanticsProperties.Selected)) {
            items.add(child)
            // Counting the qualifying siblings ordered before this node gives its position. For
            // example, three qualifying siblings of which two have smaller c.w() values give index
            // 2.
            if (child.c.w() < node.c.w()) {
                index++
            }
        }
    }
    if (items.isNotEmpty()) {
        // A horizontal layout puts every item in row 0 with the index as its column; a vertical
        // layout does the reverse.
        val horizontal = isHorizontallyArranged(items)
        val rowIndex = if (horizontal) 0 else index
        val columnIndex = if (horizontal) index else 0
        val selected = node.k().e.g(SemanticsProperties.Selected) ?: false
        // Each item spans one row and one column, and the false argument means it is never marked
        // as a heading.
        val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
            rowIndex,
            1,
            columnIndex,
            1,
            false,
            selected as Boolean,
        )
        info.a.setCollectionItemInfo(itemInfo)
    }
}

/**
 * Packs the whole text as one snapshot for an input method. startOffset 0 and partialStartOffset
 * -1 mark a full replacement rather than a partial change, and partialEndOffset covers the full
 * length. The selection ends come from TextRange.getMin and getMax of state.b.
 */
fun toExtractedText(state: TextFieldValue): ExtractedText {
    val extractedText = ExtractedText()
    val text = state.a.f
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    val selection = state.b
    extractedText.selectionStart = TextRange.getMin(selection)
    extractedText.selectionEnd = TextRange.getMax(selection)
    // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text contains no newline.
    extractedText.flags = if (!state.a.f.contains('\n')) 1 else 0
    return extractedText
}

/**
 * Walks from group up through its parents, where reader.q gives a group's parent and a negative
 * value means the top. Each group's reader.a.h value is added to the builder together with a
 * location. The first entry gets the caller's location; every later entry gets the anchor of the
 * child it was reached from. The builder's list e is returned with the innermost group first.
 */
fun collectAncestors(reader: nr2, group: Int, location: Int?): ArrayList<*> {
    var info: Any? = location
    val builder: vx = pb2(reader)
    var current = group
    var parent = reader.q(current)
    var anchor: x4 = reader.a(current)
    while (current >= 0) {
        builder.j(reader.a.h(current), info)
        info = anchor
        if (parent >= 0) {
            anchor = reader.a(parent)
            val grandParent = reader.q(parent)
            current = parent
            parent = grandParent
        } else {
            // With no parent left, current becomes negative and the loop ends after this entry.
            current = parent
        }
    }
    return builder.e as ArrayList<*>
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
)
/**
 * Suspending function that asks a ur0 built on the context for the ids tied to the widget's class,
 * then calls widget.update for each id in turn. Before each suspension point the locals are saved
 * into the frame: e holds the widget, f the context and g the iterator. They are restored per
 * state: 0 on the first call, 1 after the id list arrives, 2 after an update suspends.
 */
fun applyEachItem(widget: GlanceAppWidget, context: Context, continuation: ContinuationImpl): Any? {
    val frame: or0 = if (continuation is or0 && (continuation.i and Int.MIN_VALUE) != 0) {
        continuation.i -= Int.MIN_VALUE
        continuation
    } else {
        or0(continuation)
    }
    var result = frame.h
    val suspended = COROUTINE_SUSPENDED
    var appContext = context
    val iterator: Iterator<*>
    val receiver: GlanceAppWidget
    when (frame.i) {
        0 -> {
            ResultKt.throwOnFailure(result)
            val manager = ur0(appContext)
            frame.e = widget
            frame.f = appContext
            frame.i = 1
            result = manager.b(widget.javaClass, frame)
            if (result === suspended) {
                return suspended
            }
            iterator = (result as Iterable<*>).iterator()
            receiver = widget
        }
        1 -> {
            appContext = frame.f
            receiver = frame.e
            ResultKt.throwOnFailure(result)
            iterator = (result as Iterable<*>).iterator()
        }
        2 -> {
            iterator = frame.g
            appContext = frame.f
            receiver = frame.e
            ResultKt.throwOnFailure(result)
        }
        else -> {
            ThrowHelpers.error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    while (iterator.hasNext()) {
        val id = iterator.next() as es0
        frame.e = receiver
        frame.f = appContext
        frame.g = iterator
        // State 2 and the live iterator are stored before each update, so a resume continues with
        // the next id instead of restarting the list.
        frame.i = 2
        if (receiver.update(appContext, id, frame) === suspended) {
            return suspended
        }
    }
    return Unit
}

/**
 * Works only when the continuation is a walkable frame (l40) and the context has a gq.g element.
 * It then climbs callerFrame links until it meets an s83, reaches a ub0, or runs out of frames. A
 * found s83 gets u0(context, oldValue) before it is returned; in every other case null is
 * returned.
 */
fun findSuspendCallerFrame(continuation: u20, context: a40, oldValue: Any?): s83? {
    var found: s83? = null
    if (continuation is l40 && context.v(gq.g) != null) {
        var frame: l40 = continuation
        while (frame !is ub0) {
            frame = frame.callerFrame ?: break
            if (frame is s83) {
                found = frame
                break
            }
        }
        found?.u0(context, oldValue)
        return found
    }
    return found
}

/**
 * Without stops, at least two colors are required; with stops, both lists must be the same length.
 * For example, 3 colors with 2 stops reports the length message through ThrowHelpers.illegalArgument.
 */
fun checkGradientColors(colors: List<*>, colorStops: ArrayList<*>?) {
    if (colorStops == null) {
        if (colors.size < 2) {
            ThrowHelpers.illegalArgument("colors must have length of at least 2 if colorStops is omitted.")
            return
        }
    } else if (colors.size != colorStops.size) {
        ThrowHelpers.illegalArgument("colors and colorStops arguments must have equal length.")
        return
    }
}

/**
 * Both bounds must be positive, and minLines may equal maxLines. For example, (2, 1) hits the
 * second message and (0, 3) hits the first.
 */
fun checkLineRange(minLines: Int, maxLines: Int) {
    if (minLines <= 0 || maxLines <= 0) {
        throw IllegalArgumentException("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }
    if (minLines <= maxLines) {
        return
    }
    throw IllegalArgumentException("minLines $minLines must be less than or equal to maxLines $maxLines")
}

/**
 * Composable card that colors its content by the European AQI band of data. It opens a keyed group
 * and builds a dirty mask with 4 when data changed and 2 when not. It then either draws or, when
 * nothing changed, skips with group.R(). Drawing fills the available space, attaches a remembered
 * CardSemanticsLambda(22) semantics lambda, and passes ShapeFactory.rounded(20.0f), theme colors and yi0 content to ex2.a.
 */
fun AirQualityCard(data: AirQualityData, modifier: Modifier, composer: Composer, changed: Int) {
    var resolvedModifier = modifier
    val group = composer as ComposerImpl
    group.a0(-14934004)
    val dirty = (if (group.f(data)) 4 else 2) or changed or 0x30
    // O decides whether the body runs. The low bit forces it, and masked bits equal to 18 (data
    // unchanged plus the forced 0x10) allow a skip.
    if (group.O(dirty and 1, (dirty and 0x13) != 18)) {
        val theme = group.j(LocalWeatherPalette.KEY) as ThemeColors
        val strings = group.j(LocalStrings.KEY) as TextProvider
        val euAqi = data.europeanAqi
        // The bands are below 20, 40, 60, 80 and 100, then 100 and above. For example, an index of
        // 45 falls in the third band (below 60).
        val color = when {
            euAqi < 20 -> Colors.fromArgb(4281240407L)
            euAqi < 40 -> Colors.fromArgb(4284457798L)
            euAqi < 60 -> Colors.fromArgb(4291402525L)
            euAqi < 80 -> Colors.fromArgb(4292438823L)
            euAqi < 100 -> Colors.fromArgb(4291376187L)
            else -> Colors.fromArgb(4287315880L)
        }
        val fillElement: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth
        // L returns the value remembered in the current slot, and cy.a marks an empty slot. The
        // semantics lambda is therefore created and stored with j0 only on first composition and
        // reused after that.
        var semantics = group.L()
        if (semantics === cy.a) {
            semantics = CardSemanticsLambda(22)
            group.j0(semantics)
        }
        ex2.a(
            im2.a(fillElement, true, semantics as (Any?) -> Any?),
            ShapeFactory.rounded(20.0f),
            theme.c,
            0L,
            0.0f,
            y63.D(theme.d, 1.0f),
            ComposableLambdas.rememberLambda(403088849, yi0(strings, data, theme, color), group),
            group,
            12582912,
            56,
        )
        resolvedModifier = UiModifierCompanion.INSTANCE
    } else {
        group.R()
    }
    // r() returns the current restart scope, or null when there is none. Its d receives AirQualityCardRestart with
    // the arguments, so this card can be recomposed on its own.
    group.r()?.d = AirQualityCardRestart(7, changed, data, resolvedModifier)
}

/**
 * Composable that fills omitted dialog parameters with theme defaults and then delegates to j4.c.
 * Between T() and q(), caller values are kept when changed bit 0 is set and group.x() is false.
 * Otherwise shape comes from a70.k, the four colors from a70 tokens through ou.c, properties from
 * a new cb0, and the modifier becomes UiModifierCompanion.INSTANCE.
 */
fun DialogWithDefaults(
    onDismissRequest: Function0<*>,
    confirmButton: ComposableLambdaImpl,
    modifier: Modifier,
    dismissButton: ComposableLambdaImpl,
    icon: ComposableLambdaImpl,
    title: ComposableLambdaImpl,
    shape: wp2,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    properties: cb0,
    composer: Composer,
    changed: Int,
) {
    val group = composer as ComposerImpl
    group.a0(94478519)
    // The incoming bits are OR-ed with fixed per-parameter bits rather than comparing each
    // argument.
    val dirty = changed or 0x12406180
    var resolvedContainerColor = containerColor
    var resolvedIconColor = iconContentColor
    var resolvedTitleColor = titleContentColor
    var resolvedTextColor = textContentColor
    val resolvedModifier: Modifier
    val resolvedShape: wp2
    val resolvedProperties: cb0
    if (group.O(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        group.T()
        if ((changed and 1) != 0 && !group.x()) {
            group.R()
            resolvedModifier = modifier
            resolvedShape = shape
            resolvedProperties = properties
        } else {
            resolvedShape = bq2.a(a70.k, group)
            resolvedContainerColor = ou.c(a70.j, group)
            resolvedIconColor = ou.c(a70.p, group)
            resolvedTitleColor = ou.c(a70.l, group)
            resolvedTextColor = ou.c(a70.n, group)
            resolvedProperties = cb0()
            resolvedModifier = UiModifierCompanion.INSTANCE
        }
        group.q()
        j4.c(
            onDismissRequest,
            confirmButton,
            resolvedModifier,
            dismissButton,
            icon,
            title,
            resolvedShape,
            resolvedContainerColor,
            resolvedIconColor,
            resolvedTitleColor,
            resolvedTextColor,
            resolvedProperties,
            group,
            1797558,
            3456,
        )
    } else {
        group.R()
        resolvedModifier = modifier
        resolvedShape = shape
        resolvedProperties = properties
    }
    // The restart lambda v5 receives the resolved values, so a later recomposition of this call
    // alone reuses them.
    group.r()?.d = v5(
        onDismissRequest,
        confirmButton,
        resolvedModifier,
        dismissButton,
        icon,
        title,
        resolvedShape,
        resolvedContainerColor,
        resolvedIconColor,
        resolvedTitleColor,
        resolvedTextColor,
        resolvedProperties,
        changed,
    )
}

/**
 * Builds a channel from a capacity and an overflow policy. Bit value 1 of defaultsMask replaces
 * capacity with 0, and bit value 2 replaces the policy with SUSPEND. Capacity -2 gives BufferedChannel(rq.b) or
 * ConflatedBufferedChannel(1, overflow). Capacity -1 needs SUSPEND and becomes ConflatedBufferedChannel(1, DROP_OLDEST); with any other policy
 * it reports through ThrowHelpers.illegalArgument and returns null. Int.MAX_VALUE always gives BufferedChannel(Int.MAX_VALUE), whatever
 * the policy. Other sizes give BufferedChannel(n) under SUSPEND, e.g. capacity 5 with DROP_OLDEST gives ConflatedBufferedChannel(5,
 * DROP_OLDEST).
 */
fun createChannel(capacity: Int, defaultsMask: Int, onBufferOverflow: hm?): BufferedChannel? {
    var resolvedCapacity = capacity
    if ((defaultsMask and 1) != 0) {
        resolvedCapacity = 0
    }
    val suspendMode = hm.SUSPEND
    var overflow = onBufferOverflow
    if ((defaultsMask and 2) != 0) {
        overflow = suspendMode
    }
    when (resolvedCapacity) {
        -2 -> return if (overflow == suspendMode) BufferedChannel(rq.b) else ConflatedBufferedChannel(1, overflow)
        -1 -> {
            if (overflow == suspendMode) {
                return ConflatedBufferedChannel(1, hm.DROP_OLDEST)
            }
            ThrowHelpers.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            return null
        }
        0 -> return if (overflow == suspendMode) BufferedChannel(0) else ConflatedBufferedChannel(1, overflow)
        Int.MAX_VALUE -> return BufferedChannel(Int.MAX_VALUE)
        else -> return if (overflow == suspendMode) BufferedChannel(resolvedCapacity) else ConflatedBufferedChannel(resolvedCapacity, overflow)
    }
}

fun headerValuesOf(value: String): b8 {
    return b8(f91.H(value))
}

/**
 * Composable card showing an icon, a title, a value and a caption. Each parameter sets its own
 * pair of change bits (4/2, 32/16, 256/128, 2048/1024, 16384/8192), the higher one meaning the
 * argument differs from the last composition. The card uses the caller's modifier with a
 * remembered CardSemanticsLambda(24) semantics lambda, and WeatherDetailsLambda builds the inner content.
 */
fun DetailCard(
    icon: ImageVector,
    title: String,
    value: String,
    caption: String,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val group = composer as ComposerImpl
    group.a0(-584178376)
    val dirty = changed or (if (group.f(icon)) 4 else 2) or (if (group.f(title)) 32 else 16) or
        (if (group.f(value)) 256 else 128) or (if (group.f(caption)) 2048 else 1024) or
        (if (group.f(modifier)) 16384 else 8192)
    // 9362 is 0x2492, the pattern where all five parameters report unchanged. With bit 0 clear,
    // that pattern lets the body be skipped.
    if (group.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        val theme = group.j(LocalWeatherPalette.KEY) as ThemeColors
        var semantics = group.L()
        if (semantics === cy.a) {
            semantics = CardSemanticsLambda(24)
            group.j0(semantics)
        }
        ex2.a(
            im2.a(modifier, true, semantics as (Any?) -> Any?),
            ShapeFactory.rounded(20.0f),
            theme.c,
            0L,
            0.0f,
            y63.D(theme.d, 1.0f),
            ComposableLambdas.rememberLambda(-2040981891, WeatherDetailsLambda(theme, value, caption, icon, title), group),
            group,
            12582912,
            56,
        )
    } else {
        group.R()
    }
    // The restart lambda captures the original arguments, so recomposing this card alone redraws
    // it with the same inputs.
    group.r()?.d = WeatherDetailsLambda(icon, title, value, caption, modifier, changed)
}

/**
 * Composable column holding a heading and three rows of equal-weight cards: temperature and wind,
 * humidity and UV, then sun times and visibility or pressure. Every layout node is emitted by
 * hand. c0 starts it, k creates it while group.S is set and m0 reuses it otherwise, then LayoutSupport.set
 * sets the measure policy, locals and modifier, and p(true) closes it. Vector icons are built once
 * and cached in static fields of t81 and s81.
 */
fun CurrentConditions(
    weather: CurrentWeather,
    today: DailyForecastPoint?,
    airQuality: AirQualityData?,
    countryCode: String,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val windSpeed = weather.windSpeed
    val windDirection = weather.windDirection
    val group = composer as ComposerImpl
    group.a0(1931129512)
    val dirty = changed or (if (group.f(weather)) 4 else 2) or (if (group.f(today)) 32 else 16) or
        (if (group.f(airQuality)) 256 else 128) or (if (group.f(countryCode)) 2048 else 1024) or 0x6000
    val resolvedModifier: Modifier
    if (group.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        val theme = group.j(LocalWeatherPalette.KEY) as ThemeColors
        val strings = group.j(LocalStrings.KEY) as TextProvider
        val fillElement: FillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth
        // The column uses 12f spacing with start alignment; each row below builds the same spacing
        // again with top alignment.
        val columnPolicy = ColumnLayout.policy(SpacedArrangement(12.0f, true, AlignmentSelector(0)), Alignments.start, group, 6)
        val columnHash = group.T.hashCode()
        val columnLocals = group.l()
        val columnModifier = ModifierSupport.materialize(group, fillElement)
        val nodeFactory = ComposeUiNode.Constructor
        group.c0()
        if (group.S) {
            group.k(nodeFactory)
        } else {
            group.m0()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        LayoutSupport.set(group, setMeasurePolicy, columnPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        LayoutSupport.set(group, setLocals, columnLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written only when the node is new or the stored value differs,
        // so unchanged nodes are not updated.
        if (group.S || !Intrinsics.areEqual(group.L(), columnHash)) {
            CompositionSupport.applyKeyHash(columnHash, group, columnHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        LayoutSupport.set(group, setModifier, columnModifier)

        val heading = strings.weatherDetailsTitle()
        val headingStyle = (group.j(TypographyKt.LocalTypography) as Typography).titleMedium
        val headingColor = theme.g
        val base = UiModifierCompanion.INSTANCE
        TextKt.Text(
            heading, androidx.compose.foundation.layout.PaddingKt.`padding$default`(base, 4.0f, 0.0f, 2), headingColor, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, headingStyle, group, 48, 0, 65528,
        )

        // First row: temperature and wind.
        val rowSpacing = SpacedArrangement(12.0f, true, AlignmentSelector(0))
        val top = Alignments.top
        val firstRowPolicy = RowLayout.policy(rowSpacing, top, group, 6)
        val firstRowHash = group.T.hashCode()
        val firstRowLocals = group.l()
        val firstRowModifier = ModifierSupport.materialize(group, fillElement)
        group.c0()
        if (group.S) {
            group.k(nodeFactory)
        } else {
            group.m0()
        }
        LayoutSupport.set(group, setMeasurePolicy, firstRowPolicy)
        LayoutSupport.set(group, setLocals, firstRowLocals)
        if (group.S || !Intrinsics.areEqual(group.L(), firstRowHash)) {
            CompositionSupport.applyKeyHash(firstRowHash, group, firstRowHash, setCompositeKeyHash)
        }
        LayoutSupport.set(group, setModifier, firstRowModifier)
        // The thermostat icon is built only while t81.r is null and is then stored there, so its
        // path data runs at most once for all later compositions.
        var thermostatIcon = t81.r
        if (thermostatIcon == null) {
            val iconBuilder = IconBuilder("Rounded.DeviceThermostat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = ft2(Color.Black)
            val path = mu0(1)
            path.k(15.0f, 13.0f)
            path.p(5.0f)
            path.f(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.l(9.0f, 3.34f, 9.0f, 5.0f)
            path.q(8.0f)
            path.f(-1.21f, 0.91f, -2.0f, 2.37f, -2.0f, 4.0f)
            path.f(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f)
            path.m(5.0f, -2.24f, 5.0f, -5.0f)
            path.e(17.0f, 15.37f, 16.21f, 13.91f, 15.0f, 13.0f)
            path.d()
            path.k(11.0f, 11.0f)
            path.p(5.0f)
            path.f(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.m(1.0f, 0.45f, 1.0f, 1.0f)
            path.q(1.0f)
            path.h(-1.0f)
            path.q(1.0f)
            path.h(1.0f)
            path.q(1.0f)
            path.q(1.0f)
            path.h(-1.0f)
            path.q(1.0f)
            path.h(1.0f)
            path.q(1.0f)
            path.g(11.0f)
            path.d()
            IconBuilder.addFilledPath(iconBuilder, path.a, brush)
            thermostatIcon = iconBuilder.build()
            t81.r = thermostatIcon
        }
        DetailCard(
            thermostatIcon,
            strings.temperatureLabel(),
            "${rl1.V(weather.temperature)}\u00b0",
            strings.feelsLikeLabel() + ": " + rl1.V(weather.apparentTemperature) + "\u00b0",
            LayoutWeightElement(1.0f, true),
            group,
            0,
        )
        val directionText = strings.windDirection(windDirection)
        // Regional wind name for strong winds from 100°-165° when the country code is RS.
        val showRegionalWind = countryCode.equals("RS", ignoreCase = true) && windSpeed >= 25.0 &&
            100 <= windDirection && windDirection < 166
        // The caption reads the gusts (through h1), a bullet, the direction text, and the regional
        // name in parentheses when the check passed. For example, speed 30 from 120 with code "rs"
        // adds the name because case is ignored, while direction 166 or speed 24.9 does not.
        val windText = StringBuilder()
        windText.append(strings.gustsText().invoke(rl1.V(weather.windGusts)) as String)
        windText.append(" \u2022 ")
        windText.append(directionText)
        if (showRegionalWind) {
            windText.append(" (" + strings.kosavaLabel() + ")")
        }
        val windCaption = windText.toString()
        DetailCard(y63.f0(), strings.windLabel(), "${rl1.V(windSpeed)} km/h", windCaption, LayoutWeightElement(1.0f, true), group, 0)
        // Closes the first row node before the second row starts.
        group.p(true)

        // Second row: humidity and UV index.
        val secondRowPolicy = RowLayout.policy(SpacedArrangement(12.0f, true, AlignmentSelector(0)), top, group, 6)
        val secondRowHash = group.T.hashCode()
        val secondRowLocals = group.l()
        val secondRowModifier = ModifierSupport.materialize(group, fillElement)
        group.c0()
        if (group.S) {
            group.k(nodeFactory)
        } else {
            group.m0()
        }
        LayoutSupport.set(group, setMeasurePolicy, secondRowPolicy)
        LayoutSupport.set(group, setLocals, secondRowLocals)
        if (group.S || !Intrinsics.areEqual(group.L(), secondRowHash)) {
            CompositionSupport.applyKeyHash(secondRowHash, group, secondRowHash, setCompositeKeyHash)
        }
        LayoutSupport.set(group, setModifier, secondRowModifier)
        val humidityIcon = c91.t()
        val humidityTitle = strings.humidityLabel()
        val humidityValue = "${weather.humidity}%"
        val dewPoint = weather.dewPoint
        // Visibility text stays the dash unless a visibility value is present further down.
        var visibilityText = "\u2014"
        // The dew point caption falls back to the dash both when there is no reading and when o1's
        // function returns null.
        val dewPointText: String = if (dewPoint != null) {
            (strings.dewPointText().invoke(rl1.V(dewPoint.toDouble())) as String?) ?: "\u2014"
        } else {
            "\u2014"
        }
        DetailCard(humidityIcon, humidityTitle, humidityValue, dewPointText, LayoutWeightElement(1.0f, true), group, 0)
        // The UV index falls back in order: the current reading, then air-quality data, then
        // today's daily maximum, then 0.0. For example, a null current value with an air-quality
        // value of 3.2 shows 3.2.
        val uvIndex: Double = weather.uvIndex ?: airQuality?.uvIndex ?: today?.uvIndexMax ?: 0.0
        DetailCard(
            e91.I(),
            strings.uvIndexLabel(),
            rl1.V(uvIndex).toString(),
            strings.uvLevelText().invoke(uvIndex) as String,
            LayoutWeightElement(1.0f, true),
            group,
            0,
        )
        group.p(true)

        // Third row: sun times and pressure / visibility.
        val thirdRowPolicy = RowLayout.policy(SpacedArrangement(12.0f, true, AlignmentSelector(0)), top, group, 6)
        val thirdRowHash = group.T.hashCode()
        val thirdRowLocals = group.l()
        val thirdRowModifier = ModifierSupport.materialize(group, fillElement)
        group.c0()
        if (group.S) {
            group.k(nodeFactory)
        } else {
            group.m0()
        }
        LayoutSupport.set(group, setMeasurePolicy, thirdRowPolicy)
        LayoutSupport.set(group, setLocals, thirdRowLocals)
        if (group.S || !Intrinsics.areEqual(group.L(), thirdRowHash)) {
            CompositionSupport.applyKeyHash(thirdRowHash, group, thirdRowHash, setCompositeKeyHash)
        }
        LayoutSupport.set(group, setModifier, thirdRowModifier)
        // Missing daily data gives empty strings, and extractTimeText in TwoLabelRow turns those
        // into the dash.
        val sunrise = today?.sunrise ?: ""
        val sunset = today?.sunset ?: ""
        TwoLabelRow(sunrise, sunset, weather.isDay, LayoutWeightElement(1.0f, true), group, 0)
        // The raw value is divided by 1000 for display in km, so 24000 becomes 24.0.
        val visibilityKm: Double? = weather.visibility?.let { it.toDouble() / 1000.0 }
        if (visibilityKm != null) {
            // At 10 km or more the value is formatted by rl1.V. Below that, one decimal is shown
            // in Locale.US so the separator is always a dot; for example, 7500 shows "7.5 km".
            visibilityText = if (visibilityKm >= 10.0) {
                "${rl1.V(visibilityKm)} km"
            } else {
                String.format(Locale.US, "%.1f km", visibilityKm)
            }
        }
        val pressureIcon: ImageVector
        // The icon follows data availability: the visibility icon when visibility is known, the
        // compress icon otherwise. Each icon is cached in its own static field.
        if (visibilityKm != null) {
            var cached = s81.h
            if (cached == null) {
                val iconBuilder = IconBuilder("Rounded.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val brush = ft2(Color.Black)
                val path = mu0(1)
                path.k(12.0f, 4.0f)
                path.e(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f)
                path.e(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f)
                path.m(9.27f, -3.11f, 11.0f, -7.5f)
                path.e(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f)
                path.d()
                path.k(12.0f, 16.5f)
                path.f(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                path.m(2.24f, -5.0f, 5.0f, -5.0f)
                path.m(5.0f, 2.24f, 5.0f, 5.0f)
                path.m(-2.24f, 5.0f, -5.0f, 5.0f)
                path.d()
                path.k(12.0f, 8.5f)
                path.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                path.m(1.34f, 3.0f, 3.0f, 3.0f)
                path.m(3.0f, -1.34f, 3.0f, -3.0f)
                path.m(-1.34f, -3.0f, -3.0f, -3.0f)
                path.d()
                IconBuilder.addFilledPath(iconBuilder, path.a, brush)
                cached = iconBuilder.build()
                s81.h = cached
            }
            pressureIcon = cached
        } else {
            var cached = t81.q
            if (cached == null) {
                val iconBuilder = IconBuilder("Rounded.Compress", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillColor = Color.Black
                val brush = ft2(fillColor)
                val path = mu0(1)
                path.k(4.0f, 10.0f)
                path.i(4.0f, 10.0f)
                path.f(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.h(14.0f)
                path.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.q(0.0f)
                path.f(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.g(5.0f)
                path.e(4.45f, 9.0f, 4.0f, 9.45f, 4.0f, 10.0f)
                path.d()
                IconBuilder.addFilledPath(iconBuilder, path.a, brush)
                val secondBrush = ft2(fillColor)
                val secondPath = mu0(1)
                secondPath.k(14.79f, 4.0f)
                secondPath.g(13.0f)
                secondPath.p(2.0f)
                secondPath.f(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                secondPath.h(0.0f)
                secondPath.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                secondPath.q(2.0f)
                secondPath.g(9.21f)
                secondPath.e(8.76f, 4.0f, 8.54f, 4.54f, 8.85f, 4.85f)
                secondPath.j(2.79f, 2.79f)
                secondPath.f(0.2f, 0.2f, 0.51f, 0.2f, 0.71f, 0.0f)
                secondPath.j(2.79f, -2.79f)
                secondPath.e(15.46f, 4.54f, 15.24f, 4.0f, 14.79f, 4.0f)
                secondPath.d()
                IconBuilder.addFilledPath(iconBuilder, secondPath.a, secondBrush)
                val thirdBrush = ft2(fillColor)
                val thirdPath = mu0(1)
                thirdPath.k(9.21f, 19.0f)
                thirdPath.g(11.0f)
                thirdPath.q(2.0f)
                thirdPath.f(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                thirdPath.h(0.0f)
                thirdPath.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                thirdPath.q(-2.0f)
                thirdPath.h(1.79f)
                thirdPath.f(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f)
                thirdPath.j(-2.79f, -2.79f)
                thirdPath.f(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f)
                thirdPath.j(-2.79f, 2.79f)
                thirdPath.e(8.54f, 18.46f, 8.76f, 19.0f, 9.21f, 19.0f)
                thirdPath.d()
                IconBuilder.addFilledPath(iconBuilder, thirdPath.a, thirdBrush)
                val fourthBrush = ft2(fillColor)
                val fourthPath = mu0(1)
                fourthPath.k(5.0f, 14.0f)
                fourthPath.h(14.0f)
                fourthPath.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                fourthPath.q(0.0f)
                fourthPath.f(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                fourthPath.g(5.0f)
                fourthPath.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                fourthPath.q(0.0f)
                fourthPath.e(4.0f, 13.55f, 4.45f, 14.0f, 5.0f, 14.0f)
                fourthPath.d()
                IconBuilder.addFilledPath(iconBuilder, fourthPath.a, fourthBrush)
                cached = iconBuilder.build()
                t81.q = cached
            }
            pressureIcon = cached
        }
        // The value is the pressure with hPa. The caption shows the visibility text, which is the
        // dash when visibility is null.
        DetailCard(
            pressureIcon,
            strings.pressureLabel() + " / " + strings.visibilityLabel(),
            "${rl1.V(weather.pressure)} hPa",
            strings.visibilityLabel() + ": " + visibilityText,
            LayoutWeightElement(1.0f, true),
            group,
            0,
        )
        // Two closes: the first ends the third row and the second ends the outer column.
        group.p(true)
        group.p(true)
        resolvedModifier = base
    } else {
        group.R()
        resolvedModifier = modifier
    }
    group.r()?.d = WeatherDetailsLambda(weather, today, airQuality, countryCode, resolvedModifier, changed, 0)
}

/**
 * Composable that remembers an i22 holder once and builds a state holder for zw.a through
 * rememberStateHolder. It provides that holder through local.a and renders content through qi
 * inside b51.c. Change bits are computed only for slots the caller left at zero in changed, so
 * arguments the caller already knows to be static or changed skip the comparison.
 */
fun ProvideScopedContent(modifier: Modifier, local: ProvidableCompositionLocal, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    val defaultContent = zw.a
    val group = composer as ComposerImpl
    group.a0(-714464401)
    var dirty = if ((changed and 6) == 0) {
        (if (group.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.f(local)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.h(defaultContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (group.h(content)) 2048 else 1024)
    }
    if (group.O(dirty and 1, (dirty and 0x493) != 1170)) {
        var remembered = group.L()
        if (remembered === cy.a) {
            val created = i22(null, p3.W)
            group.j0(created)
            remembered = created
        }
        val holder = remembered as SnapshotMutableStateImpl
        // Shifting dirty right by 6 and masking with 0xe moves the third slot's bits into the
        // first slot that rememberStateHolder reads. For example, 0x100 becomes 4.
        val stateHolder = rememberStateHolder(defaultContent, group, (dirty shr 6) and 0xe)
        b51.c(local.a(stateHolder), ComposableLambdas.rememberLambda(274270255, qi(modifier, holder, content, stateHolder), group), group, 56)
    } else {
        group.R()
    }
    group.r()?.d = ra(modifier, local, content, changed)
}

/**
 * Card showing two times cut from ISO date-times plus the isDay flag, with a remembered CardSemanticsLambda(23)
 * semantics lambda and SunTileContent content. Each parameter sets its own change bits as in DetailCard, with
 * isDay compared through g.
 */
fun TwoLabelRow(
    startLabel: String,
    endLabel: String,
    isDay: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val group = composer as ComposerImpl
    group.a0(-1464243021)
    val dirty = changed or (if (group.f(startLabel)) 4 else 2) or (if (group.f(endLabel)) 32 else 16) or
        (if (group.g(isDay)) 256 else 128) or (if (group.f(modifier)) 2048 else 1024)
    // 1170 is 0x492, the pattern where all four parameters report unchanged.
    if (group.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val theme = group.j(LocalWeatherPalette.KEY) as ThemeColors
        val strings = group.j(LocalStrings.KEY) as TextProvider
        val startTime = extractTimeText(startLabel)
        val endTime = extractTimeText(endLabel)
        var semantics = group.L()
        if (semantics === cy.a) {
            semantics = CardSemanticsLambda(23)
            group.j0(semantics)
        }
        ex2.a(
            im2.a(modifier, true, semantics as (Any?) -> Any?),
            ShapeFactory.rounded(20.0f),
            theme.c,
            0L,
            0.0f,
            y63.D(theme.d, 1.0f),
            ComposableLambdas.rememberLambda(-1979760584, SunTileContent(theme, isDay, strings, startTime, endTime), group),
            group,
            12582912,
            56,
        )
    } else {
        group.R()
    }
    // The restart lambda keeps the full labels rather than the trimmed times, so a lone
    // recomposition cuts the times out again.
    group.r()?.d = TwoLabelRowRestart(startLabel, endLabel, isDay, modifier, changed, 0)
}

/**
 * Creates a pi for content, keeps it across recompositions and replaces it when content changes.
 * It then registers an m(holder, 4) effect through rl1.f, recreating the effect whenever the
 * holder instance differs. For example, caller bits 0 give (0 xor 6) = 6 > 4, so content is
 * compared. Bits 2 give 4, so content is neither compared nor changed. Bits 4 count as changed.
 */
fun rememberStateHolder(content: ComposableLambdaImpl, composer: Composer, changed: Int): pi {
    val contentChanged = ((changed and 0xe) xor 6) > 4 && (composer as ComposerImpl).f(content) || (changed and 6) == 4
    val group = composer as ComposerImpl
    var remembered = group.L()
    val empty = cy.a
    if (contentChanged || remembered === empty) {
        remembered = pi(content)
        group.j0(remembered)
    }
    val holder = remembered as pi
    val holderChanged = group.f(holder)
    var effect = group.L()
    if (holderChanged || effect === empty) {
        effect = m(holder, 4)
        group.j0(effect)
    }
    rl1.f(holder, effect as (Any?) -> Any?, group)
    return holder
}

/**
 * Suspending read of a response body as a zn. State 0 builds the type info and asks the call's
 * client to produce the value. State 1 resumes with the value, which is cast to zn on return.
 */
fun receiveByteChannel(call: zy0, continuation: ContinuationImpl): Any? {
    val frame: dz0 = if (continuation is dz0 && (continuation.f and Int.MIN_VALUE) != 0) {
        continuation.f -= Int.MIN_VALUE
        continuation
    } else {
        dz0(continuation)
    }
    var result = frame.e
    when (frame.f) {
        0 -> {
            ResultKt.throwOnFailure(result)
            val client = call.b()
            val type = ed2.a(zn::class.java)
            // ed2.c may throw; the failure is ignored and x63 then receives a null second
            // argument.
            var kotlinType: a73? = null
            try {
                kotlinType = ed2.c(zn::class.java)
            } catch (ignored: Throwable) {
            }
            val typeInfo = x63(type, kotlinType)
            frame.f = 1
            result = client.a(typeInfo, frame)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        1 -> ResultKt.throwOnFailure(result)
        else -> {
            ThrowHelpers.error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    return result as zn
}

/**
 * Decodes a response body as text. The charset comes from the parsed Content-Type header through
 * o7.i when there is one, and fallbackCharset is used when the header or its charset is absent.
 * The it2 body and the decoder are then passed to rk.x.
 */
fun readTextBody(call: zy0, fallbackCharset: Charset, continuation: ContinuationImpl): Any? {
    val frame: ez0 = if (continuation is ez0 && (continuation.g and Int.MIN_VALUE) != 0) {
        continuation.g -= Int.MIN_VALUE
        continuation
    } else {
        ez0(continuation)
    }
    var result = frame.f
    val decoder: CharsetDecoder
    when (frame.g) {
        0 -> {
            ResultKt.throwOnFailure(result)
            val headers = call.a()
            val contentTypeHeader = headers.get("Content-Type")
            val contentType: e20? = if (contentTypeHeader != null) ContentType.parse(contentTypeHeader) else null
            val charset: Charset? = if (contentType != null) o7.i(contentType) else null
            decoder = (charset ?: fallbackCharset).newDecoder()
            val client = call.b()
            val type = ed2.a(it2::class.java)
            var kotlinType: a73? = null
            try {
                kotlinType = ed2.c(it2::class.java)
            } catch (ignored: Throwable) {
            }
            val typeInfo = x63(type, kotlinType)
            // The decoder is saved in frame.e before suspending, so state 1 can reuse it after
            // resumption without parsing the headers again.
            frame.e = decoder
            frame.g = 1
            result = client.a(typeInfo, frame)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        1 -> {
            decoder = frame.e
            ResultKt.throwOnFailure(result)
        }
        else -> {
            ThrowHelpers.error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    return rk.x(decoder, result as it2)
}

/**
 * Searches up the tree for the nearest hl node, then calls its i0 with this node's coordinates and
 * an o6 built from rectProvider. Only an attached node (e.r) searches. For each layout node upward
 * whose aggregate mask has bit 0x80000, the chain is scanned back through i from current. The walk
 * then moves to the parent layout node's I.e. With no match, Unit is returned.
 */
fun visitAncestors(node: o90, rectProvider: Function0<*>, continuation: ContinuationImpl): Any? {
    if ((node as eo1).e.r) {
        val self = node as eo1
        if (!self.e.r) {
            k21.b("visitAncestors called on an unattached node")
        }
        var current: eo1? = self.e.i
        var layoutNode: hb? = rk.X(node)
        var found: hl? = null
        search@ while (layoutNode != null) {
            if ((layoutNode.I.f.h and 0x80000) != 0) {
                while (current != null) {
                    if ((current.g and 0x80000) != 0) {
                        var candidate: eo1? = current
                        var stack: er1? = null
                        while (candidate != null) {
                            if (candidate is hl) {
                                found = candidate
                                break@search
                            }
                            // Inside a u90 node only children that carry bit 0x80000 are descended
                            // into; nodes of any other kind end that branch.
                            if ((candidate.g and 0x80000) != 0 && candidate is u90) {
                                var child: eo1? = candidate.t
                                var count = 0
                                while (child != null) {
                                    if ((child.g and 0x80000) != 0) {
                                        // With exactly one matching child, that child replaces
                                        // candidate and the loop continues without using the
                                        // stack. From the second match onward, the earlier
                                        // candidate and every further child are pushed.
                                        if (++count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                // The stack starts with 16 slots.
                                                stack = er1(arrayOfNulls<eo1>(16))
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate)
                                                candidate = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.j
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending node from the stack through rk.R once a
                            // branch is exhausted.
                            candidate = rk.R(stack)
                        }
                    }
                    current = current.i
                }
            }
            layoutNode = layoutNode.v()
            current = layoutNode?.I?.e
        }
        if (found != null) {
            val coordinates = rk.W(node)
            val result = found.i0(coordinates, o6(rectProvider, coordinates, 4), continuation)
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
        }
    }
    return Unit
}

/**
 * Walks from group up through its parents on the writer side, mirroring collectAncestors. It does
 * so only when writer.w is false and o() is nonzero; otherwise wg0.e is returned. The starting
 * parent is parentGroup, else writer.v_2, else a value computed with C.
 */
fun collectSiblings(writer: rr2, location: Int?, group: Int, parentGroup: Int?): List<*> {
    var info: Any? = location
    if (!writer.w && writer.o() != 0) {
        val builder: vx = pb2(writer)
        var parent: Int
        if (parentGroup != null) {
            parent = parentGroup
        } else {
            parent = writer.v_2
            if (parent < 0) {
                parent = writer.C(group, writer.b)
            }
        }
        // With no location given, the first location is the distance of the group's data from the
        // end plus any extra count stored for the group in writer.s. For example, i = 100, L = 60
        // and extra 5 give 45.
        if (location == null) {
            val size = writer.i
            val groups = writer.b
            val offset = size - writer.L(writer.q(group), groups)
            val entries = writer.s
            val entry = entries?.b(group) as mq1?
            val extra = entry?.b ?: 0
            info = offset + extra
        }
        var current = group
        while (current >= 0) {
            builder.j(writer.M(current), info)
            info = writer.b(current)
            if (parent >= 0) {
                val next = writer.C(parent, writer.b)
                current = parent
                parent = next
            } else {
                current = parent
            }
        }
        return builder.e as ArrayList<*>
    }
    return wg0.e
}

/**
 * Decides whether items lie along the x axis. For each adjacent pair it takes the absolute x and y
 * differences of their g().a() positions and combines the pairs with hw1.e. It returns false
 * unless the combined y part is less than the combined x part, so ties count as vertical. Fewer
 * than two items count as horizontal. For example, positions (0,0), (100,2) and (200,1) give
 * deltas (100,2) and (100,1).
 */
fun isHorizontallyArranged(items: ArrayList<*>): Boolean {
    if (items.size >= 2) {
        val deltas: List<*>
        if (items.size <= 1) {
            deltas = wg0.e
        } else {
            val offsets = ArrayList<hw1>()
            var previous = items[0]
            val last = items.size - 1
            var index = 0
            while (index < last) {
                index++
                val next = items[index]
                val node = next as mm2
                val previousNode = previous as mm2
                val dx = Math.abs(
                    Float.fromBits((previousNode.g().a() shr 32).toInt()) -
                        Float.fromBits((node.g().a() shr 32).toInt()),
                )
                val dy = Math.abs(
                    Float.fromBits((previousNode.g().a() and 0xffffffffL).toInt()) -
                        Float.fromBits((node.g().a() and 0xffffffffL).toInt()),
                )
                // The packing matches how g().a() stores a position: x as float bits in the high
                // 32 bits and y in the low 32 bits.
                val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                offsets.add(hw1(packed))
                previous = next
            }
            deltas = offsets
        }
        val total: Long
        if (deltas.size == 1) {
            total = (bu.k0(deltas) as hw1).a
        } else {
            if (deltas.isEmpty()) {
                lh1.c("Empty collection can't be reduced.")
            }
            var sum = bu.k0(deltas)
            val lastIndex = deltas.size - 1
            if (1 <= lastIndex) {
                var index = 1
                while (true) {
                    val delta = (deltas[index] as hw1).a
                    sum = hw1(hw1.e((sum as hw1).a, delta))
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            total = (sum as hw1).a
        }
        val totalX = Float.fromBits((total shr 32).toInt())
        if (!(Float.fromBits((total and 0xffffffffL).toInt()) < totalX)) {
            return false
        }
    }
    return true
}

/**
 * The indices are valid when 0 <= startIndex <= endIndex <= size. An out-of-range pair goes to ThrowHelpers.indexOutOfBounds
 * with both indices and the size. An in-range but inverted pair, such as (3, 2) with size 5, goes
 * to ThrowHelpers.illegalArgument with a message naming both.
 */
fun checkStartEnd(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex >= 0 && endIndex <= size) {
        if (startIndex <= endIndex) {
            return
        }
        ThrowHelpers.illegalArgument("startIndex: $startIndex > endIndex: $endIndex")
        return
    }
    ThrowHelpers.indexOutOfBounds("startIndex: ", startIndex, ", endIndex: ", endIndex, size)
}

/**
 * Same rule as checkStartEnd under the fromIndex and toIndex names: both must be within 0..size
 * and fromIndex must not exceed toIndex.
 */
fun checkFromToIndices(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) {
            return
        }
        ThrowHelpers.illegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
        return
    }
    ThrowHelpers.indexOutOfBounds("fromIndex: ", fromIndex, ", toIndex: ", toIndex, size)
}

/**
 * Tests whether a packed position lies inside this node's bounds. Only an attached node with
 * attached coordinates qualifies. The origin comes from S(0L) as two floats, and u holds the size
 * as two ints with width high and height low. Edges are inclusive: origin (10,20) with size 30x40
 * contains (40,60) but not (41,60).
 */
fun containsPosition(node: fd0, position: Long): Boolean {
    if (node.e.r) {
        val coordinates = rk.X(node).I.c
        if (coordinates.S.r) {
            val origin = coordinates.S(0L)
            val left = Float.fromBits((origin shr 32).toInt())
            val top = Float.fromBits((origin and 0xffffffffL).toInt())
            val size = node.u
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = Float.fromBits((position shr 32).toInt())
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Finds a provider for the LOAD_EMOJI_FONT action and builds a font request for the query
 * emojicompat-emoji-font, carrying the provider package's signing certificates. The signature
 * helper is k70 from SDK 28 and ne before that. The result is null when no provider qualifies, or
 * when the package cannot be found, which is logged with Log.wtf.
 */
fun createEmojiFontConfig(context: Context): io0? {
    val helper: ne = if (Build.VERSION.SDK_INT >= 28) k70(29) else ne(29)
    val packageManager = context.packageManager
    d91.m("Package manager required to locate emoji font provider", packageManager)
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    var provider: ProviderInfo? = null
    // Only a provider from a system app is accepted.
    for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
        val info = resolveInfo.providerInfo ?: continue
        val applicationInfo = info.applicationInfo
        // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, and the first qualifying provider in query
        // order is taken.
        if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
            provider = info
            break
        }
    }
    val request: go0? = if (provider != null) {
        try {
            val authority = provider.authority
            val packageName = provider.packageName
            val signatures = helper.n(packageManager, packageName)
            val certificates = ArrayList<ByteArray>()
            // Every signature becomes one byte array, and all of them form a single certificate
            // set wrapped by singletonList.
            for (signature in signatures) {
                certificates.add(signature.toByteArray())
            }
            go0(
                authority,
                packageName,
                "emojicompat-emoji-font",
                Collections.singletonList(certificates),
                null,
                null,
            )
        } catch (exception: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", exception)
            null
        }
    } else {
        null
    }
    return if (request != null) io0(ho0(context, request)) else null
}

/**
 * Reads a length-prefixed byte field. readVarint32 leaves the length in registers.b and returns
 * where the bytes start. A negative length and a length longer than the rest of the array throw
 * different exceptions. A zero length stores ro.f; otherwise ro.d of the slice goes to
 * registers.d, and the position after the bytes is returned.
 */
@Throws(InvalidProtocolBufferException::class)
fun readBytesField(data: ByteArray, position: Int, registers: kg): Int {
    val start = readVarint32(data, position, registers)
    val length = registers.b
    if (length < 0) {
        throw InvalidProtocolBufferException.negativeSize()
    }
    if (length > data.size - start) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    if (length == 0) {
        registers.d = ro.f
        return start
    }
    registers.d = ro.d(data, start, length)
    return start + length
}

/**
 * Assembles four bytes least significant first, masking each with 0xff to stop sign extension. For
 * example, bytes 0x01 0x02 0x00 0x00 give 0x0201 = 513.
 */
fun readInt32LE(data: ByteArray, position: Int): Int {
    return (
        data[position].toInt() and 0xff
            or
            (data[position + 1].toInt() and 0xff shl 8)
            or
            (
                data[position + 2].toInt() and 0xff shl 16
                    or
                    (data[position + 3].toInt() and 0xff shl 24)
            )
    )
}

/**
 * Eight bytes are assembled the same way. A top byte of 0x80 or more makes the result negative,
 * while 0xFF followed by zeros gives 255.
 */
fun readInt64LE(data: ByteArray, position: Int): Long {
    return data[position].toLong() and 0xFFL or
        (data[position + 1].toLong() and 0xFFL shl 8) or
        (data[position + 2].toLong() and 0xFFL shl 16) or
        (data[position + 3].toLong() and 0xFFL shl 24) or
        (data[position + 4].toLong() and 0xFFL shl 32) or
        (data[position + 5].toLong() and 0xFFL shl 40) or
        (data[position + 6].toLong() and 0xFFL shl 48) or
        (data[position + 7].toLong() and 0xFFL shl 56)
}

/**
 * Parses consecutive elements of one repeated message field; the first element's tag has already
 * been consumed. Each element is created by schema.d, filled by parseLengthDelimited, finished
 * with schema.b, stored in registers.d and appended to list. More elements are read while input
 * remains before limit and the next tag equals tag.
 */
@Throws(InvalidProtocolBufferException::class)
fun parseRepeatedMessage(
    schema: tj2,
    tag: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: n41,
    registers: kg,
): Int {
    val first = schema.d()
    var next = parseLengthDelimited(first, schema, data, position, limit, registers)
    schema.b(first)
    registers.d = first
    list.add(first)
    while (next < limit) {
        val afterTag = readVarint32(data, next, registers)
        // On a different tag the position before that tag is returned, so the caller reads the tag
        // again.
        if (tag != registers.b) {
            break
        }
        val message = schema.d()
        next = parseLengthDelimited(message, schema, data, afterTag, limit, registers)
        schema.b(message)
        registers.d = message
        list.add(message)
    }
    return next
}

/**
 * Stores one field into unknownFields according to the wire type in the low three bits: 0 is a
 * varint, 1 eight fixed bytes, 2 length-delimited bytes, 3 a group and 5 four fixed bytes. Field
 * number zero (tag ushr 3 == 0) throws, and so do wire types 4, 6 and 7. The position after the
 * field is returned.
 */
@Throws(InvalidProtocolBufferException::class)
fun parseField(
    tag: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    unknownFields: c93,
    registers: kg,
): Int {
    if (tag ushr 3 == 0) {
        throw InvalidProtocolBufferException.invalidTag()
    }
    when (tag and 7) {
        0 -> {
            val next = readVarint64(data, position, registers)
            unknownFields.d(tag, registers.a)
            return next
        }
        1 -> {
            unknownFields.d(tag, readInt64LE(data, position))
            return position + 8
        }
        2 -> {
            val start = readVarint32(data, position, registers)
            val length = registers.b
            if (length < 0) {
                throw InvalidProtocolBufferException.negativeSize()
            }
            if (length > data.size - start) {
                throw InvalidProtocolBufferException.truncatedMessage()
            }
            if (length == 0) {
                unknownFields.d(tag, ro.f)
            } else {
                unknownFields.d(tag, ro.d(data, start, length))
            }
            return start + length
        }
        3 -> {
            val nestedFields = c93.c()
            // The end-group tag has the same field number with wire type 4. For example, tag 11
            // (field 1, type 3) expects 12.
            val endGroupTag = (tag and 7.inv()) or 4
            if (++registers.c >= 100) {
                throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            }
            var pos = position
            var innerTag = 0
            while (pos < limit) {
                pos = readVarint32(data, pos, registers)
                innerTag = registers.b
                if (innerTag == endGroupTag) {
                    break
                }
                // Each inner field is parsed recursively into nestedFields, so groups inside
                // groups nest further and count against the same depth limit.
                pos = parseField(innerTag, data, pos, limit, nestedFields, registers)
            }
            // Depth is restored before validation. If input runs out before the end-group tag
            // appears, or the read runs past limit, the call throws.
            registers.c--
            if (pos > limit || innerTag != endGroupTag) {
                throw InvalidProtocolBufferException.invalidEndTag()
            }
            unknownFields.d(tag, nestedFields)
            return pos
        }
        5 -> {
            unknownFields.d(tag, readInt32LE(data, position))
            return position + 4
        }
        else -> throw InvalidProtocolBufferException.invalidTag()
    }
}

/**
 * Finishes a varint whose negative first byte is passed in, unrolled for up to five bytes. Results
 * wrap to 32 bits. Continuation bytes after the fifth are read and dropped, which is how a
 * negative int32 written as ten bytes is handled. For example, first byte 0xAC followed by 0x02
 * gives 44 or (2 shl 7) = 300 and returns position + 1.
 */
fun readVarint32Slow(firstByte: Int, data: ByteArray, position: Int, registers: kg): Int {
    var result = firstByte and 0x7f
    var pos = position
    var b = data[pos++]
    if (b >= 0) {
        registers.b = result or (b.toInt() shl 7)
        return pos
    }
    result = result or ((b.toInt() and 0x7f) shl 7)
    b = data[pos++]
    if (b >= 0) {
        registers.b = result or (b.toInt() shl 14)
        return pos
    }
    result = result or ((b.toInt() and 0x7f) shl 14)
    b = data[pos++]
    if (b >= 0) {
        registers.b = result or (b.toInt() shl 21)
        return pos
    }
    result = result or ((b.toInt() and 0x7f) shl 21)
    b = data[pos++]
    if (b >= 0) {
        registers.b = result or (b.toInt() shl 28)
        return pos
    }
    result = result or ((b.toInt() and 0x7f) shl 28)
    // Skip the remaining bytes of an over-long varint.
    while (data[pos++] < 0) {
    }
    registers.b = result
    return pos
}

/**
 * A non-negative first byte is the whole value (0..127). Otherwise the slow path continues from
 * the byte after it.
 */
fun readVarint32(data: ByteArray, position: Int, registers: kg): Int {
    val next = position + 1
    val b = data[position]
    if (b >= 0) {
        registers.b = b.toInt()
        return next
    }
    return readVarint32Slow(b.toInt(), data, next, registers)
}

/**
 * Reads a repeated varint field by the same pattern as parseRepeatedMessage, appending each value
 * through k31.b. It stops at limit or at the first different tag, returning the position before
 * that tag.
 */
fun readRepeatedVarint32(
    tag: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: n41,
    registers: kg,
): Int {
    val ints = list as k31
    var next = readVarint32(data, position, registers)
    ints.b(registers.b)
    while (next < limit) {
        val afterTag = readVarint32(data, next, registers)
        if (tag != registers.b) {
            break
        }
        next = readVarint32(data, afterTag, registers)
        ints.b(registers.b)
    }
    return next
}
