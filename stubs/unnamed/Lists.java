/* Stand-in: kotlin.collections.CollectionsKt.listOf(vararg) and the indexed loop's overflow throw under the app's name. */
package unnamed;

import java.util.List;

public final class Lists {
    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
