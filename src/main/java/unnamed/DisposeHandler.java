/*
 * Completion handler for one member of an AwaitGroup. It resumes a shared continuation either with
 * a failure or, once every member has finished, with the list of all completed values. A failure
 * goes through tryResume, and only when that yields a token does this handler complete the resume
 * and dispose the group through the disposer field. Successes count down the parent's pending
 * counter instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DisposeHandler extends CompletionNode {
    public static final long disposerOffset;
    private volatile Object _disposer$volatile;
    public DisposeHandle handle;
    public final AwaitGroup parent;
    public final ResumableContinuation continuation;

    static {
        try {
            disposerOffset = UnsafeAccess.UNSAFE.objectFieldOffset(DisposeHandler.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public DisposeHandler(AwaitGroup parent, ResumableContinuation continuation) {
        super();
        this.parent = parent;
        this.continuation = continuation;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        ResumableContinuation continuation = this.continuation;
        if (cause != null) {
            ResumeToken token = continuation.tryResume(new ExceptionalResult(cause, false), null);
            // A null token leaves the continuation untouched and skips disposal entirely.
            if (token != null) {
                continuation.completeResume(token);
                DisposerGroup disposer = (DisposerGroup) UnsafeAccess.UNSAFE.getObjectVolatile(this, disposerOffset);
                // The disposer may still be null, in which case the resume stands and nothing is
                // disposed.
                if (disposer != null) {
                    disposer.disposeAll();
                    return;
                }
            }
        } else {
            AtomicIntegerFieldUpdater updater = AwaitGroup.pendingUpdater;
            AwaitGroup parent = this.parent;
            // The last completed value resumes the continuation with all results
            if (updater.decrementAndGet(parent) == 0) {
                DeferredValue[] deferreds = parent.deferreds;
                ArrayList list = new ArrayList<>(deferreds.length);
                int length = deferreds.length;
                for (int i = 0; i < length; i++) {
                    list.add(deferreds[i].getCompleted());
                }
                continuation.resumeWith(list);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
