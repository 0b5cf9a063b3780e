/*
 * Stand-in: kotlinx.serialization.SerializersKt.serializerOrNull(KClass) under the app's name. The
 * argument is a KClass; the callers' declared type SerializableClass is the app's name for it.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public final class SerializerLookup {
    public static KSerializer findSerializer(Object kclass) {
        return kotlinx.serialization.SerializersKt.serializerOrNull((KClass) kclass);
    }
}
