/* Stand-in: kotlinx.serialization helpers (nullable, the empty serializer array) under the app's name. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerUtils {
    public static final KSerializer[] EMPTY = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializers.getNullable(serializer);
    }
}
