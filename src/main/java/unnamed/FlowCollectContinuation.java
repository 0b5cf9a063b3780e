/*
 * Continuation object that, when resumed, saves the result, sets the sign bit of label and calls
 * owner.collect again with a null value, returning what it returns.
 */
package unnamed;

public final class FlowCollectContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public FlowCollectContinuation(FlowCollector flowcollector, Continuation continuation) {
        super(continuation);
        this.owner = flowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
