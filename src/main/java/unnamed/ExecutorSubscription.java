/*
 * Runs a task on the given executor on behalf of a future completer. subscribe creates a shared
 * flag and, when the completer has a future, attaches a listener holding that flag. It then
 * submits a TaskRunner carrying the same flag, completer and task, and returns immediately.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class ExecutorSubscription implements FutureResolver {
    public final Executor executor;
    public final Function0 task;

    public ExecutorSubscription(Executor executor, Function0 function0) {
        this.executor = executor;
        this.task = function0;
    }

    @Override
    public final Object subscribe(FutureCompleter completer) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CancelListener cancelListener = new CancelListener(atomicBoolean, (byte) 1);
        ResolvableFutureBase future = completer.future;
        if (future != null) {
            future.addListener(cancelListener, InlineExecutor.INSTANCE);
        }
        this.executor.execute(new TaskRunner(atomicBoolean, completer, this.task, (byte) 1));
        return UnitValue.INSTANCE;
    }
}
