/*
 * ChannelFlowOperator subclass that keeps a Function3 transform and passes the flow, context, capacity and overflow
 * policy to its parent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowTransformLatest extends ChannelFlowOperator {
    public final Function3<Object, Object, Object, Object> transform;

    public ChannelFlowTransformLatest(Function3<Object, Object, Object, Object> transform, Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
        this.transform = transform;
    }

    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Copies keep the same transform and stored flow, and vary only the context, capacity
        // and overflow policy.
        return new ChannelFlowTransformLatest(this.transform, flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object flowCollect(FlowCollector collector, Continuation completion) {
        Object result = a70.n(new zq(this, collector, null), completion);
        // A suspended result passes through unchanged, and any other completion is reported as
        // Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
