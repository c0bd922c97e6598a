/*
 * One-shot task result. setResult, setException or trySetCancelled completes it once under the
 * lock and then drains listenerQueue outside the lock. Each add-listener or continue method
 * enqueues a dispatcher and calls dispatchIfComplete, so listeners added after completion still
 * get the task. Continuation methods return a fresh TaskImpl that their ContinuationRunner
 * completes, which lets calls chain. Methods taking no executor use BACKGROUND_EXECUTOR.
 */
package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;

import javax.annotation.concurrent.GuardedBy;

import strings.StringLookup;

public final class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final CallbackQueue<TResult> listenerQueue = new CallbackQueue<>();
    @GuardedBy("mLock")
    public boolean completed;
    /**
     * Volatile so isCanceled can read it without the lock; it is written only inside the lock by
     * trySetCancelled.
     */
    public volatile boolean cancelled;
    @GuardedBy("mLock")
    public TResult result;
    @GuardedBy("mLock")
    public Exception exception;

    @GuardedBy("mLock")
    public final void checkNotComplete() {
        String decode;
        if (!completed) {
            return;
        }
        String str;
        if (isComplete()) {
            Exception exception = getException();
            if (exception != null) {
                decode = StringLookup.decode("", "");
            } else if (isSuccessful()) {
                String valueOf = String.valueOf(getResult());
                decode = StringLookup.decode("", "").concat(valueOf);
            } else {
                decode = isCanceled() ? StringLookup.decode("", "") : StringLookup.decode("", "");
            }
            str = StringLookup.decode("", "");
            String concat = decode.length() != 0 ? str.concat(decode) : new String(str);
            throw new TaskStateException(concat, exception);
        }
        str = StringLookup.decode("", "");
        throw new IllegalStateException(str);
    }

    public final void dispatchIfComplete() {
        synchronized (lock) {
            // Before completion this does nothing; the later setter's drain delivers the queued
            // dispatcher.
            if (!completed) {
                return;
            }
        }
        listenerQueue.drain(this);
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, VoidAction action) {
        // Adding before draining means a completion racing with this call is still seen: either
        // this drain or the setter's drain runs the new dispatcher, and poll removes it so it runs
        // once.
        listenerQueue.addListener(new CancellationForwarder<>(executor, action));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        listenerQueue.addListener(new SuccessForwarder<>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        listenerQueue.addListener(new FailureCompletionListener<>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        listenerQueue.addListener(new SuccessCompletionListener<>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListenerDefault(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(Executors2.BACKGROUND_EXECUTOR, listener);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
            Continuation<TResult, TContinuationResult> continuation) {
        // Kind 0 makes the runner post a MultiTaskRunnable; the returned task is the runner's
        // taskSource.
        TaskImpl<TContinuationResult> taskImpl = new TaskImpl<>();
        listenerQueue.addListener(new ContinuationRunner<>(executor, continuation, taskImpl, 0));
        dispatchIfComplete();
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithDefault(
            Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(Executors2.BACKGROUND_EXECUTOR, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor,
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> taskImpl = new TaskImpl<>();
        // Kind 1 selects SwitchTask for continuations that return a task.
        listenerQueue.addListener(new ContinuationRunner<>(executor, continuation, taskImpl, 1));
        dispatchIfComplete();
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTaskDefault(
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(Executors2.BACKGROUND_EXECUTOR, continuation);
    }

    @Override
    public final Exception getException() {
        Exception exception;
        synchronized (lock) {
            exception = this.exception;
        }
        return exception;
    }

    @Override
    public final TResult getResult() {
        TResult tResult;
        synchronized (lock) {
            // Preconditions.checkState throws IllegalStateException before completion. After
            // completion, cancellation wins over a stored exception, which is wrapped in
            // TaskRuntimeException, and only then is the result returned, possibly null.
            Preconditions.checkState(completed,
                    StringLookup.decode("", ""));
            if (cancelled) {
                throw new CancellationException(StringLookup.decode("", ""));
            } else if (exception != null) {
                throw new TaskRuntimeException(exception);
            } else {
                tResult = result;
            }
        }
        return tResult;
    }

    @Override
    public final boolean isCanceled() {
        return cancelled;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (lock) {
            z = completed;
        }
        return z;
    }

    @Override
    public final boolean isSuccessful() {
        boolean z = true;
        synchronized (lock) {
            // Example: after setResult(null) all three checks pass, so this returns true; after
            // trySetCancelled it returns false.
            if (!(completed && !cancelled && exception == null)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccess(SuccessContinuation<TResult, TContinuationResult> continuation) {
        return onSuccessWith(Executors2.BACKGROUND_EXECUTOR, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessWith(Executor executor,
            SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> taskImpl = new TaskImpl<>();
        // Uses the kind-2 constructor meant for success continuations.
        listenerQueue.addListener(new ContinuationRunner<>(executor, continuation, taskImpl));
        dispatchIfComplete();
        return taskImpl;
    }

    public final void setException(Exception exception) {
        // A null exception is rejected before the lock is taken, leaving state untouched.
        Preconditions.checkNotNull(exception,
                StringLookup.decode("", ""));
        synchronized (lock) {
            // A second setResult or setException throws here, so the stored outcome never changes.
            checkNotComplete();
            completed = true;
            this.exception = exception;
        }
        // Draining after releasing the lock lets listener code call getters or add listeners
        // without holding this task's lock.
        listenerQueue.drain(this);
    }

    public final void setResult(TResult tResult) {
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            result = tResult;
        }
        listenerQueue.drain(this);
    }

    public final boolean trySetCancelled() {
        synchronized (lock) {
            // Unlike the setters, a late cancel returns false instead of throwing.
            if (completed) {
                return false;
            }
            completed = true;
            cancelled = true;
        }
        listenerQueue.drain(this);
        return true;
    }
}
