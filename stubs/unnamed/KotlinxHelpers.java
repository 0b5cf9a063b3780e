/* Stand-in: another name of BuiltinSerializersKt.getNullable, and of kotlinx.coroutines' CoroutineScope(context). */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KotlinxHelpers {
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializers.getNullable(serializer);
    }

    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
