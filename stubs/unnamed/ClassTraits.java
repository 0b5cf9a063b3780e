/* Stand-in: kotlinx.serialization's internal KClass.isInterface() under the app's name. */
package unnamed;

import kotlin.reflect.KClass;

public final class ClassTraits {
    public static boolean allowsFallback(Object kclass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass((KClass) kclass).isInterface();
    }
}
