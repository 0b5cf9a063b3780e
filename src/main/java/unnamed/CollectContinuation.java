/*
 * Continuation for SharedValueFlow.collect. invokeSuspend saves the resumed result, sets the sign
 * bit of label to mark a resumption, and calls collect again with this continuation, which holds
 * the collector, owner and flow.
 */
package unnamed;

public final class CollectContinuation extends BaseContinuation {
    public ValueCollector collector;
    public FlowSubscriber owner;
    public SharedValueFlow sharedFlow;
    public Object result;
    public int label;
    public final SharedValueFlow sharedFlow$inlined;

    public CollectContinuation(SharedValueFlow sharedFlow, ContinuationRef continuation) {
        super(continuation);
        this.sharedFlow$inlined = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.sharedFlow$inlined.collect(null, this);
    }
}
