/*
 * Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda (internal to the stdlib) as the merged
 * suspend lambdas extend it: create binds a copy to its receiver and completion under their
 * SuspendContinuation name; the stdlib's own create hands on to it, so the lambda also starts as an
 * ordinary Kotlin suspend lambda.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda implements SuspendContinuation {
    protected SuspendLambdaBase(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }

    public abstract SuspendContinuation create(Object input, SuspendContinuation completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(value, SuspendContinuation.of(completion));
    }
}
