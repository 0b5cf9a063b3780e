/*
 * Continuation for a suspending call into lb2.F. On resume it stores the value, sets the sign bit
 * of suspendLabel, and calls lb2.F again with itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public int suspendLabel;
    public Object result;
    public io.ktor.utils.io.ByteReadChannel state;
    public int index;

    public ResultContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        suspendLabel |= Integer.MIN_VALUE;
        return lb2.F(null, 0, this);
    }
}
