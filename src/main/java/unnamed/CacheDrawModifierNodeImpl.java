/*
 * Draw node that builds a draw result once and replays its block on every draw. The first draw
 * clears s.f, runs the build through e91.P, and throws if s.f is still null. Later draws reuse the
 * cached result until S0 clears it.
 */
package unnamed;

public final class CacheDrawModifierNodeImpl extends eo1 implements ew1, qm, ke0 {
    public boolean t;
    public final dp s;
    public zp0 u;

    public CacheDrawModifierNodeImpl(dp s, zp0 u) {
        this.s = s;
        this.u = u;
        // Registers this node on s, so that s and the node refer to each other.
        s.e = this;
    }

    @Override
    public final void S(jb1 drawScope) {
        if (!t) {
            s.f = null;
            // s.f is cleared first so that the null check below detects whether this pass produced
            // a result, rather than seeing a stale one.
            e91.P(this, new o6(this, s, (byte) 5));
            if (s.f == null) {
                throw fz1.g("DrawResult not defined, did you forget to call onDraw?");
            }
            t = true;
        }

        uk1 drawResult = s.f;
        zp0 block = (zp0) drawResult.f;
        block.invoke(drawScope);
    }

    @Override
    public final long c() {
        return a70.M(rk.V(this, 128).g);
    }

    @Override
    public final qa1 getLayoutDirection() {
        return rk.X(this).C;
    }

    @Override
    public final ga0 b() {
        return rk.X(this).B;
    }

    /**
     * Every change callback except L0 routes to S0, so any of them forces a rebuild on the next
     * draw.
     */
    @Override
    public final void a() {
        S0();
    }

    @Override
    public final void C0() {
        S0();
    }

    @Override
    public final void L0() {
    }

    @Override
    public final void M0() {
        S0();
    }

    // Drops the cached draw result and requests a redraw
    public final void S0() {
        t = false;
        s.f = null;
        a70.z(this);
    }

    @Override
    public final void P() {
        S0();
    }

    @Override
    public final void x0() {
        S0();
    }
}
