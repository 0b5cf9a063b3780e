/*
 * Stand-in for kotlinx.serialization's primitive serializer objects under the app's renamed names:
 * forwards every call to the real serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class ForwardingSerializer implements KSerializer<Object> {
    private final KSerializer<Object> real;

    @SuppressWarnings("unchecked")
    protected ForwardingSerializer(KSerializer<?> real) {
        this.real = (KSerializer<Object>) real;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }
}
