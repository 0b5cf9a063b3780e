/*
 * Stand-in for Compose ui's AccessibilityIterators.AbstractTextSegmentIterator: the text, the
 * segment range an iterator returns (getRange) and the abstract following / preceding.
 */
package unnamed;

public abstract class AbstractTextSegmentIterator {
    public String text;

    public abstract int[] following(int offset);

    public abstract int[] preceding(int offset);

    public final String getText() {
        return this.text;
    }

    public final int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }
}
