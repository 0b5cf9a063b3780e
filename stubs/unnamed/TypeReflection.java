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
}
