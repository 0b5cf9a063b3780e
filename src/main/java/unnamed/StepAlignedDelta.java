/*
 * Wraps another DistanceSpec and adjusts its proposed scroll distance using the paging state's
 * pageOffset, pageStride and extendState. When the delegate moves and the target passes an end of
 * the arrangement, the result is rounded outward to whole page strides from the current page
 * offset. Otherwise it returns 0 when pageOffset is effectively zero, or a settle distance back to
 * the page edge clamped to ±maxOffsetOnArrangement.
 */
package unnamed;

public final class StepAlignedDelta implements DistanceSpec {
    public final PagedScrollState config;
    public final DistanceSpec delegate;

    public StepAlignedDelta(PagedScrollState config, DistanceSpec delegate) {
        this.config = config;
        this.delegate = delegate;
    }

    @Override
    public final float distance(float currentOffset, float delta, float maxOffsetOnArrangement) {
        float newOffset = delegate.distance(currentOffset, delta, maxOffsetOnArrangement);
        float targetLine = currentOffset + delta;
        // Counts as expanding when a positive offset would pass maxOffsetOnArrangement, or when a
        // zero or negative offset would reach 0 or below.
        boolean expanding = currentOffset > 0.0F ? targetLine > maxOffsetOnArrangement : targetLine <= 0.0F;
        float applied = Math.abs(newOffset);
        PagedScrollBase base = this.config;
        if (applied != 0.0F && expanding) {
            // Snap the proposed distance to whole page steps.
            float aligned = base.pageOffset * -1.0F;
            while (newOffset > 0.0F && aligned < newOffset) {
                aligned += (float) base.pageStride();
            }
            while (newOffset < 0.0F && aligned > newOffset) {
                aligned -= (float) base.pageStride();
            }
            return aligned;
        }
        // A page offset under 1e-6 in magnitude is treated as already aligned, so no settle
        // movement is returned.
        if (Math.abs(base.pageOffset) < 1.0E-6) {
            return 0.0F;
        }
        float start = base.pageOffset * -1.0F;
        boolean expandTop = ((Boolean) base.extendState.getValue()).booleanValue();
        // When extendState holds true, the settle target moves one more stride forward, to the
        // next page edge.
        if (expandTop) {
            start += base.pageStride();
        }
        return FloatRanges.clamp(start, -maxOffsetOnArrangement, maxOffsetOnArrangement);
    }
}
