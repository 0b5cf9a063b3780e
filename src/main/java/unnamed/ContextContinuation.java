/*
 * Continuation for pf.c that keeps local state across suspension. On resume it stores the result,
 * sets the sign bit of label, and calls host.c again with null arguments and itself.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class ContextContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Function1 block;
    public Context context;
    public im collector;
    public final pf host;

    public ContextContinuation(pf owner, ContinuationImpl func) {
        super(func);
        host = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return host.c(null, null, this);
    }
}
