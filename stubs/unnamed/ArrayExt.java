/* Stand-in: kotlin.collections.ArraysKt functions under the app's name. */
package unnamed;

import java.util.List;

public final class ArrayExt {
    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
