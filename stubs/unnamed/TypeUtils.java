/* Stand-in for kotlin.ranges' coerceIn as the decompiled files call it. */
package unnamed;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static float coerceInFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
