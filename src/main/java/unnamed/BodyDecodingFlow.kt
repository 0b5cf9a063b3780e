/*
 * Wraps a downstream collector and turns each response envelope into either a lazily built flow of
 * decoded body elements or null. Either result is forwarded to the wrapped collector.
 */
package unnamed

import java.nio.charset.Charset

class BodyDecodingFlow(
    val collector: ValueCollector<Any?>,
    val converter: ContentConverter,
    val charset: Charset,
    val typeInfo: TypeToken,
    val tag: Any?
) : ValueCollector<ResponseEnvelope> {

    override suspend fun emit(value: ResponseEnvelope) {
        val decoded = when {
            // Only UTF-8 bodies requested as a flow are decoded here
            charset == CharsetHolder.utf8 &&
            typeInfo.type == TypeReflection.typeOf(CollectableFlow::class.java) -> {
                // The element type taken from typeInfo decides which serializer reads the response
                // body.
                val elementType = TypeUtils.unwrapped(typeInfo)
                val serializer = SerializerLookup.serializerFor(value.response.body, elementType)
                FlowBuilder(
                    BodyDecodeBlock(value, tag, serializer, charset),
                    converter.decodeBody(charset)
                )
            }
            // Any other charset or type yields null
            else -> null
        }
        // Null is emitted too, so the wrapped collector gets exactly one value per envelope.
        collector.emit(decoded)
    }
}
