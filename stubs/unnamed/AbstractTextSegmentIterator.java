/*
 * Stand-in for Compose ui's AccessibilityIterators.AbstractTextSegmentIterator: the text
 * (a), the segment range an iterator returns (b) and the abstract following (a) / preceding (d).
 */
package unnamed;

public abstract class AbstractTextSegmentIterator {
    public String a;

    public abstract int[] a(int offset);

    public abstract int[] d(int offset);

    public final String c() {
        return this.a;
    }

    public final int[] b(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }
}
