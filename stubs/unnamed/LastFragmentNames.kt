/*
 * Names the last library fragments call, joined to what the tree holds or written small here:
 * - ktor's Json body decoding (BodyDecodingFlow, the converter's map collector with the Json
 *   extension's deserialize): ResponseEnvelope is that extension, its response the Json format
 *   and body its serializers module; a body requested as a Flow is read by BodyDecodeBlock, which
 *   decodes the received channel (ktor's toInputStream, kotlinx's decodeToSequence) and emits
 *   each element, in the context the converter (the dispatcher reads run on) gives.
 * - the continuation holders' state: PendingWork, WorkQueue and WorkResult, which nothing in the
 *   tree defines further, are empty markers.
 * - WeatherUtils.embeddedView (the hero's Rive view in a Compose AndroidView): ViewFactory is
 *   WidgetBindingBlock (kind 1 builds the Rive view), ViewMode and ViewUpdater are the app's own
 *   mode and update lambda, whose values and body are not in the tree: the updater leaves the
 *   view as the factory built it.
 * - foundation's LazyListInterval is LazyEntry, which LazyListScopeImpl.items keeps; IntervalEntry
 *   is its supertype.
 * - foundation's TextFieldSelectionManager.copy (LocationLoader): TextFieldValueKt.getSelectedText
 *   the selected text, lb2.X its clip entry, AndroidClipboard the clipboard over the system's ClipboardManager.
 */
@file:Suppress("unused")

package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import kotlinx.serialization.modules.SerializersModule
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext

// ---- ktor's Json body decoding
/** The Json serialization extension: response is its format. */
class ResponseEnvelope(@JvmField val response: Json)

/** Json.serializersModule. */
val Json.body: SerializersModule get() = serializersModule

object CharsetHolder {
    @JvmField val utf8: Charset = Charsets.UTF_8
}

/** The dispatcher a body is decoded on; decodeBody gives it as the decoding flow's context. */
typealias ContentConverter = CoroutineDispatcher

fun CoroutineDispatcher.decodeBody(charset: Charset): CoroutineContext = this

/** Reads the received channel (content) as a sequence of the serializer's values and emits each. */
class BodyDecodeBlock(
    private val envelope: ResponseEnvelope,
    private val content: Any?,
    private val serializer: KSerializer<*>,
    private val charset: Charset,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val stream = (content as ByteReadChannel).toInputStream()
        for (element in envelope.response.decodeToSequence(stream, serializer, DecodeSequenceMode.AUTO_DETECT)) {
            collector.emit(element)
        }
    }
}

/** flow(block), run in context. */
class FlowBuilder(block: suspend (FlowCollector<Any?>) -> Unit, context: CoroutineContext) :
    Flow<Any?> by flow<Any?>({ block(this) }).flowOn(context)

// ---- the continuation holders' state
interface PendingWork

interface WorkQueue

interface WorkResult

// ---- WeatherUtils.embeddedView
typealias ViewFactory = WidgetBindingBlock

enum class ViewMode

class ViewUpdater(
    private val mode: ViewMode,
    private val enabled: Boolean,
    private val scale: Float,
    private val value: Int,
    private val valueHolder: IntArray,
) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? = UnitValue.INSTANCE
}

/** embeddedView's restart lambda: runs it again with the same arguments. */
class ViewRestarter(
    private val layoutId: Int,
    private val mode: ViewMode,
    private val enabled: Boolean,
    private val scale: Float,
    private val value: Int,
    private val modifier: UiModifier,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        WeatherUtils.embeddedView(layoutId, mode, enabled, scale, value, modifier, composer as ComposeHost, changed or 1)
        return UnitValue.INSTANCE
    }
}

// ---- foundation's LazyListInterval (LazyEntry)
/** LazyLayoutIntervalContent.Interval: an interval's key and content-type functions. */
interface IntervalEntry {
    fun getKey(): FunctionOne<*, *>?

    fun getType(): FunctionOne<*, *>?
}

// ---- foundation's TextFieldSelectionManager.copy (LocationLoader)
/** TextFieldValue.getSelectedText: the selected part of the text. */
object TextFieldValueKt {
    @JvmStatic
    fun getSelectedText(value: TextFieldValue): EditorValue.Content =
        EditorValue.Content(value.a.text.substring(TextRange.getMin(value.b), TextRange.getMax(value.b)))
}

/** Clipboard (AndroidClipboard): setClipEntry sets the clip entry on the system clipboard. */
class AndroidClipboard(private val context: android.content.Context) {
    fun setClipEntry(entry: android.content.ClipData) {
        (context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).setPrimaryClip(entry)
    }
}
