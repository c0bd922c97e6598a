/*
 * Holds dispatchers waiting for a task and hands the task to each in first-in, first-out order.
 * Each dispatcher is removed as it runs, so it runs at most once.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class CallbackQueue<TResult> {
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public Queue<TaskDispatcher<TResult>> listeners;
    @GuardedBy("mLock")
    public boolean isDraining;

    public final void addListener(TaskDispatcher<TResult> listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }
            listeners.add(listener);
        }
    }

    public final void drain(Task<TResult> task) {
        Queue<TaskDispatcher<TResult>> queue;
        synchronized (lock) {
            // A drain that is already running makes this call return early; that drain's loop
            // still polls anything added in the meantime.
            if (listeners == null || isDraining) {
                return;
            }
            isDraining = true;
            queue = listeners;
        }
        while (true) {
            TaskDispatcher<TResult> dispatcher;
            synchronized (lock) {
                dispatcher = queue.poll();
                if (dispatcher == null) {
                    isDraining = false;
                    return;
                }
            }
            // Called outside the lock so a dispatcher can add listeners without blocking on it.
            dispatcher.dispatch(task);
        }
    }
}
