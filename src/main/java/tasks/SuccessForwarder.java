/*
 * Dispatcher for complete listeners: whatever the task's outcome, dispatch posts a
 * DispatchRunnable with this forwarder and the task to the executor while listener is non-null.
 */
package tasks;

import app.util3.DispatchRunnable;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SuccessForwarder<TResult> implements TaskDispatcher<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public OnCompleteListener<TResult> listener;

    public SuccessForwarder(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Task<TResult> task) {
        // The lock covers only the null check; posting happens outside it.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        this.executor.execute(new DispatchRunnable(this, task));
    }
}
