/*
 * Draw node that builds a draw result once and replays its block on every draw. The first draw
 * clears cacheDrawScope.drawResult, runs the build through e91.P, and throws if it is still null. Later draws reuse the
 * cached result until invalidateDrawCache clears it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CacheDrawModifierNodeImpl extends eo1 implements DrawModifierNode, BuildDrawCacheParams, ObserverModifierNode {
    public boolean isCacheValid;
    public final CacheDrawScope cacheDrawScope;
    public Function1 block;

    public CacheDrawModifierNodeImpl(CacheDrawScope cacheDrawScope, Function1 block) {
        this.cacheDrawScope = cacheDrawScope;
        this.block = block;
        // Registers this node on cacheDrawScope, so that the scope and the node refer to each other.
        cacheDrawScope.cacheParams = this;
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        if (!isCacheValid) {
            cacheDrawScope.drawResult = null;
            // cacheDrawScope.drawResult is cleared first so that the null check below detects whether this pass produced
            // a result, rather than seeing a stale one.
            e91.P(this, new o6(this, cacheDrawScope, (byte) 5));
            if (cacheDrawScope.drawResult == null) {
                throw ThrowHelpers.illegalStateException("DrawResult not defined, did you forget to call onDraw?");
            }
            isCacheValid = true;
        }

        uk1 drawResult = cacheDrawScope.drawResult;
        Function1 block = (Function1) drawResult.f;
        block.invoke(drawScope);
    }

    @Override
    public final long getSize() {
        return a70.M(rk.V(this, 128).g);
    }

    @Override
    public final qa1 getLayoutDirection() {
        return rk.X(this).C;
    }

    @Override
    public final ga0 getDensity() {
        return rk.X(this).B;
    }

    /**
     * Every change callback except L0 routes to invalidateDrawCache, so any of them forces a rebuild on the next
     * draw.
     */
    @Override
    public final void onObservedReadsChanged() {
        invalidateDrawCache();
    }

    @Override
    public final void onDensityChange() {
        invalidateDrawCache();
    }

    @Override
    public final void L0() {
    }

    @Override
    public final void M0() {
        invalidateDrawCache();
    }

    // Drops the cached draw result and requests a redraw
    public final void invalidateDrawCache() {
        isCacheValid = false;
        cacheDrawScope.drawResult = null;
        a70.z(this);
    }

    @Override
    public final void onMeasureResultChanged() {
        invalidateDrawCache();
    }

    @Override
    public final void onLayoutDirectionChange() {
        invalidateDrawCache();
    }
}
