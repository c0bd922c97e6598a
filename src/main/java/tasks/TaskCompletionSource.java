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
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇〇(exception, StringLookup.get("", ""));
        // 任务只能完成一次
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listenerQueue.flush(task);
        return true;
    }

    public boolean setResult(TResult tresult) {
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = tresult;
        }
        task.listenerQueue.flush(task);
        return true;
    }
}
