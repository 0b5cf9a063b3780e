/*
 * Resumes a suspended onPostFling call on NestedScrollHandler. invokeSuspend stores the result,
 * sets the sign bit of label to mark a resumption, and re-enters onPostFling with this
 * continuation.
 */
package unnamed;

public final class LoadContinuation extends BaseContinuation {
    public long savedVelocity;
    public Object result;
    public int label;
    public final NestedScrollHandler this$0;

    public LoadContinuation(NestedScrollHandler handler, SuspendLambdaBase suspendLambdaBase) {
        super(suspendLambdaBase);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onPostFling(0L, 0L, this);
    }
}
