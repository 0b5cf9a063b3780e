/*
 * Continuation that, when resumed, stores the result and calls ComposeUtils.awaitTimeout again
 * with itself.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public PendingWork pendingWork;
    public WorkQueue workQueue;
    public WorkResult workResult;

    public RetryContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // By this point the sign bit is set while the lower label bits are kept, so a label of 1
        // has become 0x80000001.
        return ComposeUtils.awaitTimeout(null, 0L, this);
    }
}
