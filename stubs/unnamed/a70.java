/* Stand-in: BuiltinSerializersKt.getNullable under its shrunk name. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class a70 {
    public static KSerializer w(KSerializer serializer) {
        return BuiltinSerializers.getNullable(serializer);
    }
}
