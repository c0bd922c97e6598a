/*
 * Dispatcher that acts only on a successful task. If its success listener is not null, it posts a
 * MultiTaskRunnable carrying itself and the task to the stored executor.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import ads.overlay.MultiTaskRunnable;

public final class SuccessCompletionListener<TResult> implements TaskDispatcher<TResult> {
    public final Executor executor;
    public final Object lock = new Object();

    @Nullable
    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;

    public SuccessCompletionListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Task<TResult> task) {
        // Only isSuccessful decides here, so failed and canceled tasks are ignored and completion
        // is not checked separately.
        if (task.isSuccessful()) {
            synchronized(lock) {
                if (listener == null) {
                    return;
                }
            }

            executor.execute(new MultiTaskRunnable(this, task));
        }
    }
}
