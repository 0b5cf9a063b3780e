/* Stand-in: kotlin.collections.EmptyList, the shared empty list. */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Unlike Kotlin's EmptyList, which is Serializable, this stub is not.
 */
public final class EmptyList extends AbstractList implements RandomAccess {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list does not contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
