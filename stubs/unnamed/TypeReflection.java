/* Stand-in: kotlin.jvm.internal.Reflection under the app's name. */
package unnamed;

import kotlin.reflect.KClass;

public final class TypeReflection {
    public static KClass getOrCreateKotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static ClassRef classKey(Class type) {
        return new ClassRef(type);
    }

    public static KClass kotlinClass(Class type) {
        return getOrCreateKotlinClass(type);
    }

    /** ktor's typeInfo: the class as a KClass, and its type (null where it cannot be had). */
    public static KType typeOf(Class type) {
        return new KType(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }

    public static KTypeOrNull typeOrNullOf(Class type) {
        return new KTypeOrNull(kotlin.jvm.internal.Reflection.typeOf(type));
    }
}
