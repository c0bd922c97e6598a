/*
 * Abstract handle on an asynchronous result. Subclasses supply the state queries (success,
 * completion, cancellation, exception and result) and the executor-based registration of success
 * and failure listeners. Every continuation method, addOnCompleteListener and
 * addOnCanceledListener has a default body that throws UnsupportedOperationException, so a
 * subclass must override each one it needs. Tasks uses these methods to block on tasks and combine
 * them.
 */
package tasks;

import java.util.concurrent.Executor;

import strings.StringLookup;

public abstract class Task<TResult> {
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException(StringLookup.get("", ""));
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccess(SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException(StringLookup.get("", ""));
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessWith(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException(StringLookup.get("", ""));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithDefault(Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException(StringLookup.get("", ""));
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> completionListener) {
        throw new UnsupportedOperationException(StringLookup.get("", ""));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException(StringLookup.get("", ""));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTaskDefault(Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException(StringLookup.get("", ""));
    }

    /**
     * 如果任务已成功完成，则返回true。
     */
    public abstract boolean isSuccessful();

    /**
     * 如果任务已完成，则返回true(这可以是成功或失败)。
     */
    public abstract boolean isComplete();

    /**
     * 如果任务已被取消，则返回true。
     *
     * @return true 如果任务被取消
     */
    public abstract boolean isCanceled();

    /**
     * 如果任务失败，则返回任务的异常。
     */
    public abstract Exception getException();

    /**
     * Tasks.getResult calls this only after isSuccessful returns true; canceled and failed
     * outcomes are read through isCanceled and getException instead.
     */
    public abstract TResult getResult();

    /**
     * 设置监听器 {@link OnFailureListener} 针对任务发生错误。
     *
     * @param executor  回调运行的执行器
     * @param listener  FailureListener是当任务失败时执行回调
     * @return 任务的引用
     */
    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    /**
     * Tasks.registerListeners registers here with Executors2.MAIN_THREAD_EXECUTOR.
     */
    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnSuccessListenerDefault(OnSuccessListener<? super TResult> listener);

    /**
     * Tasks.registerListeners calls this for every task passed to await2, awaitWithTimeout or
     * whenAll, so a task type used there must override it or those calls throw.
     */
    public Task<TResult> addOnCanceledListener(Executor executor, VoidAction onCanceledListener) {
        throw new UnsupportedOperationException(StringLookup.get("", ""));
    }
}
