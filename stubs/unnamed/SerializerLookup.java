/*
 * Stand-in: kotlinx.serialization.SerializersKt.serializerOrNull(KClass) under the app's name. The
 * argument is a KClass; the callers' declared type SerializableClass is the app's name for it. The
 * same grab-bag name holds TextUnit's n.sp as the widget layouts call it.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public final class SerializerLookup {
    public static KSerializer findSerializer(Object kclass) {
        return kotlinx.serialization.SerializersKt.serializerOrNull((KClass) kclass);
    }

    /** n.sp as the widget layouts call it: for an Int (sp, and color, a misleading name), and for a Double. */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static long color(int value) {
        return TextUnits.sp(value);
    }

    public static long decimalSp(double value) {
        return TextUnits.sp((float) value);
    }

    public static long fractionalSp(double value) {
        return TextUnits.sp((float) value);
    }
}
