/*
 * A one-argument action selected by mode. Modes 0 and 1 place a stored item on the given placement
 * area, shifted by −index vertically or horizontally. Any other mode, which the Collection
 * constructor always sets (mode 2), inserts all stored elements into the given list at index and
 * returns the boxed result of addAll.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListMutationAction implements FunctionOne {
    public final byte mode;
    public final int index;
    public final Object target;

    /**
     * Selects list insertion: target is the elements to add, and index is the insertion position
     * in the list passed to invoke.
     */
    public ListMutationAction(int index, Collection target) {
        mode = (byte)2;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        int index = this.index;
        // Modes 0 and 1 place an item shifted vertically or horizontally; any other mode inserts into a list.
        switch (mode) {
            case 0:
                PlacedItem verticalItem = (PlacedItem)target;
                // With index 12, the item is placed at (0, −12): shifted up by the index.
                PlacementArea.place((PlacementArea)p0, verticalItem, 0, -index);
                return unit;
            case 1:
                PlacedItem horizontalItem = (PlacedItem)target;
                PlacementArea.place((PlacementArea)p0, horizontalItem, -index, 0);
                return unit;
            default:
                Collection elements = (Collection)target;
                // Positions follow List.addAll(int, Collection): an index outside 0..size throws
                // IndexOutOfBoundsException, and later elements shift right.
                return ((List)p0).addAll(index, elements);
        }
    }

    /**
     * Used for placement: a mode of 0 or 1 picks the axis of the −index shift, and any other mode
     * would treat the item as a Collection in invoke.
     */
    public ListMutationAction(PlacedItem item, int index, byte mode) {
        this.mode = mode;
        target = item;
        this.index = index;
    }
}
