/*
 * Producer side of a TaskImpl. Each setter completes the owned task at most once under task.lock,
 * returning false if either setter has already run, and then drains the task's listener queue.
 */
package tasks;

import strings.StringLookup;

/**
 *可以直接操作的任务
 * {@link Task} exposes the completion methods.
 * <p/>
 * <p>This class is thread safe.
 */
public class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public boolean setException(Exception exception) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(exception, StringLookup.get("", ""));
        // 任务只能完成一次
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.exception = exception;
        }
        // Draining starts only after the lock is released, so code reached from the queue does not
        // run under task.lock.
        task.listenerQueue.drain(task);
        return true;
    }

    /**
     * A null result is accepted, unlike a null exception in setException.
     */
    public boolean setResult(TResult tresult) {
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.result = tresult;
        }
        task.listenerQueue.drain(task);
        return true;
    }
}
