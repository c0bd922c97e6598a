/*
 * Dispatcher that runs a continuation and feeds its outcome into taskSource. dispatch posts a
 * runnable carrying this runner and the finished task to the executor, chosen by kind: 0 gives
 * MultiTaskRunnable, 1 gives SwitchTask, and 2 gives SwitchTask with an extra null argument. The
 * runner is also the success, failure and cancel listener for that work, and each of those
 * callbacks acts the same for every kind.
 */
package tasks;

import ads.core.SwitchTask;
import ads.overlay.MultiTaskRunnable;

import java.util.concurrent.Executor;

public final class ContinuationRunner<TResult, TContinuationResult> implements TaskDispatcher<TResult>,
        OnSuccessListener, OnFailureListener, VoidAction {
    public final int kind;
    public final Object function;
    public final Executor executor;
    public final TaskImpl<TContinuationResult> taskSource;

    /**
     * Both branches store the same fields; TaskImpl passes 0 for continueWith and 1 for
     * continueWithTask.
     */
    public ContinuationRunner(Executor executor, Continuation continuation, TaskImpl taskSource, int i) {
        kind = i;
        if (i != 1) {
            this.executor = executor;
            function = continuation;
            this.taskSource = taskSource;
            return;
        }
        this.executor = executor;
        function = continuation;
        this.taskSource = taskSource;
    }

    /**
     * Success continuations always get kind 2.
     */
    public ContinuationRunner(Executor executor, SuccessContinuation continuation, TaskImpl taskSource) {
        kind = 2;
        this.executor = executor;
        function = continuation;
        this.taskSource = taskSource;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 1:
                // setException and setResult throw if taskSource is already complete.
                taskSource.setException(exception);
                return;
            default:
                taskSource.setException(exception);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 1:
                taskSource.setResult((TContinuationResult) obj);
                return;
            default:
                taskSource.setResult((TContinuationResult) obj);
                return;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // trySetCancelled returns false instead of throwing when taskSource has already
                // completed.
                taskSource.trySetCancelled();
                return;
            default:
                taskSource.trySetCancelled();
                return;
        }
    }

    @Override
    public final void dispatch(Task task) {
        switch (kind) {
            case 0:
                executor.execute(new MultiTaskRunnable(this, task));
                return;
            case 1:
                executor.execute(new SwitchTask(this, task));
                return;
            default:
                executor.execute(new SwitchTask(this, task, null));
                return;
        }
    }
}
