/* Stand-in: kotlin.coroutines.Continuation as the merged suspend lambdas type their completion. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface SuspendContinuation extends Continuation<Object> {
    /** The given continuation under this name (itself when it already is one). */
    static SuspendContinuation of(Continuation<?> continuation) {
        if (continuation instanceof SuspendContinuation) {
            return (SuspendContinuation) continuation;
        }
        @SuppressWarnings("unchecked")
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new SuspendContinuation() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
