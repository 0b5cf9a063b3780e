/*
 * Value holder that is set from any thread through a, which hands the value to the main thread, or
 * directly on the main thread through b. Field d holds a pending value, with the sentinel h
 * meaning none is pending. A lock on a guards d, so only the first of several quick calls posts
 * task g, and later calls just replace the pending value.
 */
package unnamed;

import android.os.Looper;

import java.util.Map;

public final class LiveData {
    public static final Object h = new Object();
    public boolean e;
    public boolean f;
    public final Object a;
    public final ci2 b;
    public volatile Object d;
    public final w6 g;
    public volatile Object c;

    public LiveData() {
        xy1 initial = uk1.j;
        a = new Object();
        b = new ci2();
        d = h;
        g = new w6(this, (byte) 1);
        c = initial;
    }

    // Stores a pending value and posts the dispatch task to the main thread if none is pending
    public final void a(Object value) {
        boolean postNeeded;
        synchronized (a) {
            postNeeded = this.d == h;
            this.d = value;
        }
        if (!postNeeded) {
            return;
        }
        ag executor = ag.K();
        w6 task = this.g;
        u80 delegate = executor.b;
        // The main-thread handler is created lazily with a double check under delegate.b, so
        // concurrent first calls build it only once.
        if (delegate.d == null) {
            Object lock = delegate.b;
            synchronized (lock) {
                if (delegate.d == null) {
                    delegate.d = u80.K(Looper.getMainLooper());
                }
            }
        }
        delegate.d.post(task);
    }

    public final void b(Object value) {
        ag.K();
        // b must run on the main thread. On any other thread it stores nothing and calls v.o with
        // the background-thread message.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            this.c = value;
            // e marks a dispatch in progress. A nested call only sets f, so the running loop
            // repeats instead of re-entering.
            if (e) {
                f = true;
                return;
            }
            e = true;
            ai2 iterator;
            while (true) {
                f = false;
                ci2 observers = this.b;
                iterator = new ai2(observers);
                observers.g.put(iterator, Boolean.FALSE);
                if (iterator.hasNext()) {
                    break;
                }
                if (!f) {
                    e = false;
                    return;
                }
            }
            ((Map.Entry) iterator.next()).getValue();
            mt1.j();
            return;
        }
        v.o("Cannot invoke setValue on a background thread");
    }
}
