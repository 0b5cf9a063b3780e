/*
 * Calls rl1.i again with the eight values captured at construction and returns a93.a. changedArg
 * must be a non-null Integer, but its value is ignored.
 */
package unnamed;

public final class ImageRestart implements dq0 {
    public final q12 e;
    public final String f;
    public final fo1 g;
    public final sj h;
    public final ne i;
    public final float j;
    public final short k;
    public final byte l;

    public ImageRestart(q12 e, String f, fo1 g, sj h, ne i, float j, int k, int l) {
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = (short) k;
        this.l = (byte) l;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ey composer = (ey) composerArg;
        ((Integer) changedArg).getClass();
        // The stored k always gets bit 0 set before u71.D converts it, whatever changedArg held.
        int changed = u71.D(k | 1);
        rl1.i(e, f, g, h, i, j, composer, changed, l);
        return a93.a;
    }
}
