/* Stand-in: kotlin.ranges.RangesKt.coerceIn(Float, Float, Float) under the app's name. */
package unnamed;

public final class FloatRanges {
    public static float clamp(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
