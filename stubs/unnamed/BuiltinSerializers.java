/* Stand-in: kotlinx.serialization.builtins.BuiltinSerializersKt under the app's name. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BuiltinSerializers {
    public static KSerializer getNullable(KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
