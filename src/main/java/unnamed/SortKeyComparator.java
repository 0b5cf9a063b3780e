/*
 * Orders layout items by the position the lookup gives for each item's index, with variant
 * choosing the direction.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    // 0 and 1 sort ascending, 2 and above sort descending
    public final byte variant;
    public final IndexLookup lookup;

    public SortKeyComparator(IndexLookup lookup, byte variant) {
        this.variant = variant;
        this.lookup = lookup;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        IndexLookup lookup = this.lookup;
        LayoutItem first = (LayoutItem) obj;
        LayoutItem second = (LayoutItem) obj2;
        byte variant = this.variant;
        if (variant == 0) {
            // Positions must implement Comparable, or the cast throws ClassCastException. For
            // positions 3 and 5, this returns a negative number and keeps the first item first.
            return ((Comparable) lookup.positionOf(first.index)).compareTo(lookup.positionOf(second.index));
        }
        if (variant == 1) {
            return ((Comparable) lookup.positionOf(first.index)).compareTo(lookup.positionOf(second.index));
        }
        if (variant != 2) {
            // Swapped operands reverse the order: positions 3 and 5 compare as 5 to 3 and give a
            // positive number.
            return ((Comparable) lookup.positionOf(second.index)).compareTo(lookup.positionOf(first.index));
        }
        return ((Comparable) lookup.positionOf(second.index)).compareTo(lookup.positionOf(first.index));
    }
}
