/*
 * Presents the elements of a MapBacking as a Collection that supports queries and removal but not
 * adding. Lookups and removals go straight through indexOf, elementAt and removeAt on the backing,
 * so changes show up in the map at once. The bulk removals walk the backing by index, and
 * iteration is handed to a KeyIterator built with mode byte 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * Collection view over the elements of a MapBacking. Adding is not supported.
 */
public final class MapKeyCollection implements Collection {
    /**
     * The remove methods use this backing as an IndexedMapBase and read its size field directly.
     */
    public final MapBacking backing;

    public MapKeyCollection(MapBacking backing) {
        this.backing = backing;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object element) {
        // A negative index from indexOf means the element is absent.
        return this.backing.indexOf(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Stops at the first missing element, so an empty argument collection yields true.
        for (Object element : elements) {
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.backing, (byte) 1);
    }

    @Override
    public final boolean remove(Object element) {
        IndexedMapBase map = this.backing;
        int index = map.indexOf(element);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        IndexedMapBase map = this.backing;
        int size = map.size;
        boolean modified = false;
        // After a removal, index and size are both stepped back so the same slot is examined
        // again. For example, removing at index 1 of 4 leaves size 3, and index 1 is checked next.
        for (int index = 0; index < size; index++) {
            if (elements.contains(map.elementAt(index))) {
                map.removeAt(index);
                index--;
                size--;
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        IndexedMapBase map = this.backing;
        int size = map.size;
        boolean modified = false;
        // Same index walk as removeAll with the test inverted: elements not found in the argument
        // collection are removed.
        for (int index = 0; index < size; index++) {
            if (!elements.contains(map.elementAt(index))) {
                map.removeAt(index);
                index--;
                size--;
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        IndexedMapBase map = this.backing;
        int size = map.size;
        // An array that is too short is replaced by a new one of the same component type and exact
        // size. A longer array gets null right after the last element, as Collection.toArray
        // specifies.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }

        for (int index = 0; index < size; index++) {
            array[index] = map.elementAt(index);
        }

        if (array.length > size) {
            array[size] = null;
        }

        return array;
    }

    @Override
    public final Object[] toArray() {
        IndexedMapBase map = this.backing;
        int size = map.size;
        // Always returns a fresh Object array sized exactly to the backing's current size; an
        // empty backing gives a zero-length array.
        Object[] array = new Object[size];
        for (int index = 0; index < size; index++) {
            array[index] = map.elementAt(index);
        }
        return array;
    }
}
