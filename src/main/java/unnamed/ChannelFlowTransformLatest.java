/*
 * xq flow subclass that keeps an eq0 transform and passes the flow, context, capacity and overflow
 * policy to its parent.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowTransformLatest extends xq {
    public final eq0 transform;

    public ChannelFlowTransformLatest(eq0 transform, bl0 flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
        this.transform = transform;
    }

    @Override
    public final vq e(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Copies keep the same transform and stored flow h, and vary only the context, capacity
        // and overflow policy.
        return new ChannelFlowTransformLatest(this.transform, h, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object h(cl0 collector, Continuation completion) {
        Object result = a70.n(new zq(this, collector, null), completion);
        // A suspended result passes through unchanged, and any other completion is reported as
        // a93.a.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return a93.a;
    }
}
