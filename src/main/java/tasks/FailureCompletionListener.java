/*
 * Dispatcher that acts only on a task that is neither successful nor canceled. If its failure
 * listener is not null, it posts a ListenerRunnable carrying itself and the task to the stored
 * executor.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import callbacks.ListenerRunnable;

public final class FailureCompletionListener<TResult> implements TaskDispatcher<TResult> {
    public final Executor executor; //线程执行器
    public final Object lock = new Object();

    @Nullable
    @GuardedBy("mLock")
    public OnFailureListener listener;

    @Override
    public final void dispatch(Task<TResult> task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized(lock) {
                if (listener == null) {
                    return;
                }
            }

            // The post happens after the lock is released, so the executor never runs while the
            // lock is held.
            executor.execute(new ListenerRunnable(this, task));
        }
    }

    public FailureCompletionListener(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
