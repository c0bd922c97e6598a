/*
 * Completes one Void task after a fixed number of callbacks. Each success, failure or cancellation
 * is counted under the lock. Once the three counts sum to totalCount, the task gets an
 * ExecutionException if any failure was seen, else cancellation if any was seen, else a null
 * result.
 */
package tasks;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

import text.MessageBuilder;

public final class CompletionCounter implements CompletionListener {
    public final int totalCount;
    public final TaskImpl<Void> taskSource;
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public int successCount;
    @GuardedBy("mLock")
    public int failureCount;
    @GuardedBy("mLock")
    public int canceledCount;
    @GuardedBy("mLock")
    public Exception exception;
    @GuardedBy("mLock")
    public boolean cancelled;

    public CompletionCounter(int totalCount, TaskImpl<Void> taskSource) {
        this.totalCount = totalCount;
        this.taskSource = taskSource;
    }

    @GuardedBy("mLock")
    public final void checkComplete() {
        // Example: with totalCount 3, the calls success, cancel, failure finish on the third call
        // as an exception. Extra callbacks push the sum past totalCount and complete nothing.
        if (successCount + failureCount + canceledCount == totalCount) {
            if (exception != null) {
                taskSource.setException(new ExecutionException(
                        MessageBuilder.build("", "", new StringBuilder(54).append(failureCount), totalCount, "", ""),
                        exception));
            } else if (cancelled) {
                taskSource.trySetCancelled();
            } else {
                taskSource.setResult(null);
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            // Each failure overwrites the stored exception, so the last one becomes the cause.
            this.exception = exception;
            checkComplete();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (lock) {
            successCount++;
            checkComplete();
        }
    }

    @Override
    public final void run() {
        synchronized (lock) {
            canceledCount++;
            cancelled = true;
            checkComplete();
        }
    }
}
