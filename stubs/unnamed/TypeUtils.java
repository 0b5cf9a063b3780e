/* Stand-in for kotlin.ranges' coerceIn as the decompiled files call it. */
package unnamed;

public final class TypeUtils {
    private TypeUtils() {
    }

    /** The element type a Sequence<T> is decoded to: T; any other type is kept. */
    public static TypeToken normalize(TypeToken token) {
        kotlin.reflect.KType type = token.type;
        if (type.getClassifier() == kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.sequences.Sequence.class)
                && !type.getArguments().isEmpty() && type.getArguments().get(0).getType() != null) {
            return new TypeToken(type.getArguments().get(0).getType());
        }
        return token;
    }

    public static float coerceInFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** mutableStateOf(value). */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
