/*
 * Value holder that is set from any thread through postValue, which hands the value to the main
 * thread, or directly on the main thread through setValue. Field pendingData holds a pending value,
 * with the sentinel NOT_SET meaning none is pending. A lock on dataLock guards pendingData, so only
 * the first of several quick calls posts postValueRunnable, and later calls just replace the
 * pending value.
 */
package unnamed;

import android.os.Looper;

import java.util.Map;

public final class LiveData {
    public static final Object NOT_SET = new Object();
    public boolean dispatchingValue;
    public boolean dispatchInvalidated;
    public final Object dataLock;
    public final ci2 observers;
    public volatile Object pendingData;
    public final PostValueRunnable postValueRunnable;
    public volatile Object data;

    public LiveData() {
        xy1 initial = uk1.j;
        dataLock = new Object();
        observers = new ci2();
        pendingData = NOT_SET;
        postValueRunnable = new PostValueRunnable(this, (byte) 1);
        data = initial;
    }

    // Stores a pending value and posts the dispatch task to the main thread if none is pending
    public final void postValue(Object value) {
        boolean postNeeded;
        synchronized (dataLock) {
            postNeeded = this.pendingData == NOT_SET;
            this.pendingData = value;
        }
        if (!postNeeded) {
            return;
        }
        ArchTaskExecutor executor = ArchTaskExecutor.getInstance();
        PostValueRunnable task = this.postValueRunnable;
        DefaultTaskExecutor delegate = executor.delegate;
        // The main-thread handler is created lazily with a double check under delegate.lock, so
        // concurrent first calls build it only once.
        if (delegate.mainHandler == null) {
            Object lock = delegate.lock;
            synchronized (lock) {
                if (delegate.mainHandler == null) {
                    delegate.mainHandler = DefaultTaskExecutor.createAsync(Looper.getMainLooper());
                }
            }
        }
        delegate.mainHandler.post(task);
    }

    public final void setValue(Object value) {
        ArchTaskExecutor.getInstance();
        // setValue must run on the main thread. On any other thread it stores nothing and calls ThrowHelpers.error
        // with the background-thread message.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            this.data = value;
            // dispatchingValue marks a dispatch in progress. A nested call only sets
            // dispatchInvalidated, so the running loop repeats instead of re-entering.
            if (dispatchingValue) {
                dispatchInvalidated = true;
                return;
            }
            dispatchingValue = true;
            ai2 iterator;
            while (true) {
                dispatchInvalidated = false;
                iterator = new ai2(observers);
                observers.g.put(iterator, Boolean.FALSE);
                if (iterator.hasNext()) {
                    break;
                }
                if (!dispatchInvalidated) {
                    dispatchingValue = false;
                    return;
                }
            }
            ((Map.Entry) iterator.next()).getValue();
            mt1.j();
            return;
        }
        ThrowHelpers.error("Cannot invoke setValue on a background thread");
    }
}
