/*
 * A single shared DrawScope in which every drawing, clipping, transform, save, restore and depth
 * call throws UnsupportedOperationException. No argument is ever read, so no drawing takes place
 * through this object. Any code path that hands it to a caller must keep that caller from issuing
 * draw calls.
 */
package unnamed;

/**
 * A DrawScope whose every operation throws UnsupportedOperationException.
 */
public final class ThrowingDrawContext implements DrawScope {
    /**
     * The class holds no state, so this one instance can be shared by every user.
     */
    public static final ThrowingDrawContext INSTANCE = new ThrowingDrawContext();

    /**
     * No argument is checked first, so even a null brush or null params ends in
     * UnsupportedOperationException rather than NullPointerException.
     */
    @Override
    public final void drawBrush(Brush brush, DrawParams params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, DrawParams params) {
        throw new UnsupportedOperationException();
    }

    /**
     * The three packed long arguments are never unpacked before the throw.
     */
    @Override
    public final void drawBrushRect(Brush brush, long first, long second, long third, DrawParams params) {
        throw new UnsupportedOperationException();
    }

    /**
     * clipOp is an int code here and is never read, so any value, valid or not, gets the same
     * exception.
     */
    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float scaleX, float scaleY) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(Path path, DrawParams params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, DrawParams params) {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore both throw, so no save and restore nesting is ever tracked by this scope.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawParams params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, DrawParams params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void enableDepth() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawAsset(ImageAsset asset, DrawParams params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, DrawParams params) {
        throw new UnsupportedOperationException();
    }

    /**
     * The matrix is rejected before it is read, so a null or short array still yields
     * UnsupportedOperationException rather than an index or null error.
     */
    @Override
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableDepth() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(Path path) {
        throw new UnsupportedOperationException();
    }

    /**
     * The angles are not validated, so a zero or negative sweep throws the same exception as any
     * other.
     */
    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawParams params) {
        throw new UnsupportedOperationException();
    }
}
