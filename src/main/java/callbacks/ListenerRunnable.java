/*
 * One is created per failure and run on the listener's executor. It reads the listener only at run
 * time, so a listener cleared in the meantime is not called.
 */
package callbacks;

import tasks.FailureCompletionListener;
import tasks.OnFailureListener;
import tasks.Task;

/**
 * Runs on the listener's executor: hands the failed task's exception to the failure listener, if it is still set.
 */
public final class ListenerRunnable implements Runnable {
    public final FailureCompletionListener<?> owner;
    public final Task<?> task;

    public ListenerRunnable(FailureCompletionListener<?> owner, Task<?> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Because the call happens while holding owner.lock, a listener cleared under the same
        // lock is never called after it has been cleared.
        synchronized (owner.lock) {
            OnFailureListener listener = owner.listener;
            if (listener != null) {
                listener.onFailure(task.getException());
            }
        }
    }
}
