/*
 * Context element that carries a fixed fraction, 0 for variant 0 and 1 for any other variant, and
 * joins context sets through ContextElements.
 */
package unnamed;

public final class UnitFraction implements FractionElement {
    /**
     * Shared instance for variant 0, whose getFraction returns 0.0f.
     */
    public static final UnitFraction UNIT_FRACTION_ZERO_OR_ONE = new UnitFraction((byte) 0);
    public final byte variant;

    public UnitFraction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final ContextSet plus(ContextSet context) {
        // Every variant hands combining, lookup and removal to ContextElements with this element
        // as receiver, so variants differ only in their fraction.
        switch (this.variant) {
            case 0:
                return ContextElements.combine(this, context);
            default:
                return ContextElements.combine(this, context);
        }
    }

    @Override
    public final ContextElement getLayoutSpec(ContextKey key) {
        switch (this.variant) {
            case 0:
                return ContextElements.lookup(this, key);
            default:
                return ContextElements.lookup(this, key);
        }
    }

    @Override
    public final ContextSet scaleDensity(ContextKey key) {
        switch (this.variant) {
            case 0:
                return ContextElements.without(this, key);
            default:
                return ContextElements.without(this, key);
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (this.variant) {
            case 0:
                // As a single element, fold applies the operation exactly once, to the initial
                // value and this element.
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final float getFraction() {
        switch (this.variant) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }
}
