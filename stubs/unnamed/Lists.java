/* Stand-in: kotlin.collections.CollectionsKt.listOf(vararg) and the indexed loop's overflow throw under the app's name. */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class Lists {
    public static <T> ArrayList<T> listOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
