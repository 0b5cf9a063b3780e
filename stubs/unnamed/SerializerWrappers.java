/* Stand-in: another name of BuiltinSerializersKt.getNullable. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerWrappers {
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializers.getNullable(serializer);
    }
}
