/*
 * ktor (client, http, io) under the shrunk names WeatherUiUtils calls: the real types as aliases,
 * their shrunk member names as extension forwarders, suspending members called with an explicit
 * continuation, and the frames of the suspending body readers (dz0, ez0). zn, it2 and e20 are the
 * real ByteReadChannel, kotlinx.io Source and ContentType.
 */
@file:Suppress("ClassName", "unused")

package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.size
import kotlinx.io.Sink
import java.nio.charset.CharsetDecoder
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias zy0 = HttpResponse
typealias zn = ByteReadChannel
typealias it2 = kotlinx.io.Source
typealias x63 = TypeInfo
typealias a73 = KType
typealias e20 = ContentType
typealias uo = ByteWriteChannel
typealias qn = ByteChannel

/** HttpResponse.headers. */
fun HttpResponse.a(): Headers = headers

/** HttpResponse.call. */
fun HttpResponse.b(): HttpClientCall = call

/**
 * HttpClientCall.bodyNullable(info), with the caller's frame as continuation. The frame keeps the
 * response, which the body reader needs again when it resumes.
 */
@OptIn(InternalAPI::class)
fun HttpClientCall.a(info: TypeInfo, frame: u20): Any? {
    (frame as? ResponseFrame)?.response = response
    return suspend { bodyNullable(info) }.startCoroutineUninterceptedOrReturn(frame)
}

/** CharsetDecoder.decode(input): the whole input as text. */
fun decodeText(decoder: CharsetDecoder, input: kotlinx.io.Source): String = decoder.decode(input)

/** ByteChannel.closedCause. */
fun ByteChannel.e(): Throwable? = closedCause

/** ByteChannel.writeBuffer: the bytes written and not yet flushed. */
@OptIn(InternalAPI::class)
fun ByteChannel.j(): Sink = writeBuffer

/** The byte count of a write buffer. */
val Sink.g: Int get() = size

/** ByteChannel.flush(), with the caller's frame as continuation. */
fun ByteChannel.b(frame: u20): Any? = suspend { flush() }.startCoroutineUninterceptedOrReturn(frame)

/** kotlin.jvm.internal.Reflection: a is getOrCreateKotlinClass, c typeOf. */
object ed2 {
    @JvmStatic
    fun a(javaClass: Class<*>): KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass)

    @JvmStatic
    fun c(javaClass: Class<*>): KType = kotlin.jvm.internal.Reflection.typeOf(javaClass)
}

/** A body reader's frame, which keeps the response it reads across a suspension. */
abstract class ResponseFrame(completion: u20) : ContinuationImpl(completion) {
    lateinit var response: HttpResponse
}

/** The frame of receiveByteChannel: e the result it resumes with, f the state. */
class dz0(completion: u20) : ResponseFrame(completion) {
    @JvmField var e: Any? = null
    @JvmField var f: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        e = result
        f = f or Int.MIN_VALUE
        return receiveByteChannel(response, this)
    }
}

/** The frame of readTextBody: e the decoder, f the result it resumes with, g the state. */
class ez0(completion: u20) : ResponseFrame(completion) {
    lateinit var e: CharsetDecoder
    @JvmField var f: Any? = null
    @JvmField var g: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        f = result
        g = g or Int.MIN_VALUE
        return readTextBody(response, e.charset(), this)
    }
}
