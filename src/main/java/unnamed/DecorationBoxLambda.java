/*
 * Forwards ten stored values plus the incoming inner argument to p3.X.i, or tells the composer to
 * skip that step.
 */
package unnamed;

public final class DecorationBoxLambda implements eq0 {
    public final String e;
    public final boolean f;
    public final boolean g;
    public final mt1 h;
    public final bq1 i;
    public final qw j;
    public final qw k;
    public final qw l;
    public final c03 m;
    public final wp2 n;

    public DecorationBoxLambda(String e, boolean f, boolean g, mt1 h, bq1 i, qw j, qw k, qw l, c03 m, wp2 n) {
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    @Override
    public final Object invoke(Object innerArg, Object composerArg, Object changedArg) {
        dq0 inner = (dq0) innerArg;
        ey composer = (ey) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 1 and 2 are both clear, the state of inner is not yet known, so it is set to 4
        // if composer h(inner) is true and to 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= ((ny) composer).h(inner) ? 4 : 2;
        }
        // Work is skipped only when O agrees and the masked bits equal 0x12. For example, changed
        // 2 gives 2 and always runs.
        boolean shouldRun = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        ny composerImpl = (ny) composer;
        if (composerImpl.O(skipBit, shouldRun)) {
            p3 target = p3.X;
            qw container = y63.G0(-656940872, new zz1(f, i, m, n), composerImpl);
            // Shifting by 3 moves inner's bits into the next slot: changed 4 becomes 32.
            target.i(e, inner, f, g, h, i, j, k, l, m, null, container, composerImpl, changed << 3 & 0x70);
        } else {
            composerImpl.R();
        }
        return a93.a;
    }
}
