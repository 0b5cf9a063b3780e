/*
 * Immutable pair of an int position and an arbitrary value. Equality requires the same index and
 * values equal under Equality.areEqual, and hashCode is consistent with that, so instances work as
 * map keys or in sets. toString prints both fields.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IndexedValue)) {
            return false;
        } else {
            IndexedValue that = (IndexedValue)other;
            if (index != that.index) {
                return false;
            } else {
                return Equality.areEqual(value, that.value);
            }
        }
    }

    @Override
    public final int hashCode() {
        int indexHash = Integer.hashCode(index);
        Object value = this.value;
        // Combines as 31 × index hash plus the value hash, with null counting as 0; index 2 with a
        // value hashing to 5 gives 67.
        return indexHash * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ')';
    }
}
