/* Stand-in: Compose TextRange helpers under the app's name; LabelFormatter reads stable and discards it. */
package unnamed;

public final class RangeUtils {
    public static int stable = 0;
}
