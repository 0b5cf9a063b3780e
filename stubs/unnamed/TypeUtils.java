/* Stand-in for kotlin.ranges' coerceIn as the decompiled files call it. */
package unnamed;

public final class TypeUtils {
    private TypeUtils() {
    }

    /** The element type a Sequence<T> is decoded to: T; any other type is kept. */
    public static TypeToken normalize(TypeToken token) {
        kotlin.reflect.KType type = token.kotlinType;
        if (type != null && type.getClassifier() == kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.sequences.Sequence.class)
                && !type.getArguments().isEmpty() && type.getArguments().get(0).getType() != null) {
            return unwrapped(token);
        }
        return token;
    }

    /** ktor's argumentTypeInfo: the type of a generic type's first argument (a Flow's element). */
    public static TypeToken unwrapped(TypeToken token) {
        return new TypeToken(token.kotlinType.getArguments().get(0).getType());
    }

    public static float coerceInFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
