/*
 * Gives each thread a single event loop, created lazily. The first call on a thread builds a
 * ThreadEventLoop bound to that thread and stores it in the ThreadLocal, and later calls on the
 * same thread return the same loop.
 */
package unnamed;

public abstract class ThreadLocalEventLoop {

    public static final ThreadLocal eventLoop = new ThreadLocal<>();

    public static EventLoopBase getEventLoop() {
        ThreadLocal threadLocal = eventLoop;
        EventLoopBase loop = (EventLoopBase) threadLocal.get();
        if (loop == null) {
            loop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(loop);
        }
        return loop;
    }
}
