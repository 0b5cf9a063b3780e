/*
 * Stand-in: R8-merged statics under a shrunk name:
 * n coroutineScope(block), M IntSize.toSize().
 */
package unnamed;

public final class a70 {
    /** coroutineScope(block), with the caller's frame as continuation. */
    public static Object n(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** IntSize.toSize(): the packed ints (width high, height low) as packed floats. */
    public static long M(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** invalidateDraw(node): asks whoever draws the node to redraw it. */
    public static void z(eo1 node) {
        if (node.onInvalidateDraw != null) {
            node.onInvalidateDraw.run();
        }
    }
}
