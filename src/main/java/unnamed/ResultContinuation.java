/*
 * Continuation for a suspending call into lb2.F. On resume it stores the value, sets the sign bit
 * of suspendLabel, and calls lb2.F again with itself.
 */
package unnamed;

public final class ResultContinuation extends v20 {
    public int suspendLabel;
    public Object result;
    public zn state;
    public int index;

    public ResultContinuation(u20 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        suspendLabel |= Integer.MIN_VALUE;
        return lb2.F(null, 0, this);
    }
}
