/*
 * Cancellation dispatcher: for a canceled task, while a listener is still set, it posts an
 * ActionRunnable built from itself to the executor. Tasks that finished any other way are ignored.
 */
package tasks;

import ads.core.ActionRunnable;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CancellationForwarder<TResult> implements TaskDispatcher<TResult> {
    public final Object lock;
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public VoidAction listener;

    public CancellationForwarder(Executor executor, VoidAction listener) {
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Task<TResult> task) {
        if (task.isCanceled()) {
            // Only the null check holds the lock; the executor call runs outside it.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new ActionRunnable(this));
        }
    }
}
