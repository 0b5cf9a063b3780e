/* Stand-in: Compose TextRange helpers under the app's name; LabelFormatter reads stable and discards it. */
package unnamed;

public final class RangeUtils {
    public static int stable = 0;

    /** TextRange.Zero, and the min, max and equality of a packed TextRange (start high, end low). */
    public static final long EMPTY = 0L;

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }
}
