/*
 * Continuation object that, when resumed, stores the incoming result, sets the sign bit of label
 * and hands itself back to owner.execute, returning whatever execute returns.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ResumeContinuation(ContinuationOwner continuationowner, BaseContinuation basecontinuationimpl) {
        super(basecontinuationimpl);
        this.owner = continuationowner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
