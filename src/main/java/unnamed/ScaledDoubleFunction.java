/*
 * A double-to-double function over a Curve, in which the mode byte picks whether the input is
 * clamped before or after the curve's transform.
 */
package unnamed;

public final class ScaledDoubleFunction implements DoubleFunction {
    public final byte mode;
    public final Curve curve;

    public ScaledDoubleFunction(Curve curve, byte mode) {
        this.mode = mode;
        this.curve = curve;
    }

    @Override
    public final double invoke(double value) {
        byte mode = this.mode;
        Curve curve = this.curve;
        // Only 0 selects the encode path, and every other byte value falls to decode. For example,
        // with min 0 and max 1, an input of 3 in mode 5 is clamped to 1 and then decoded.
        switch (mode) {
            case 0:
                // Transform first, then clamp to the curve's range
                return TypeUtils.coerceIn(curve.encode.invoke(value), curve.min, curve.max);
            default:
                // Clamp to the curve's range first, then transform
                return curve.decode.invoke(TypeUtils.coerceIn(value, curve.min, curve.max));
        }
    }
}
