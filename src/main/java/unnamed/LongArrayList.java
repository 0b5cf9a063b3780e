/*
 * Growable long array with an explicit size: ensureCapacity grows it, getPosition reports the
 * count, and build returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends PrimitiveArrayBuilder {
    public int size;

    public long[] values;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final int getPosition() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        long[] current = this.values;
        // Example: length 4 with capacity 5 grows to 8, and capacity 20 grows to 20; a smaller
        // request keeps the array unchanged.
        if (current.length < capacity) {
            // Grow to at least twice the current length.
            int length = current.length << 1;
            this.values = Arrays.copyOf(current, capacity < length ? length : capacity);
        }
    }
}
