/*
 * Gives FutureTask a sort order. Urgent tasks sort before non-urgent ones. Within the same
 * urgency, the lower sequence number comes first, and numbers are taken at construction from the
 * shared TaskExecutor.sequenceCounter, so tasks keep their creation order. Failures are logged
 * under the task's name before the future completes exceptionally.
 */
package app.upload;

import app.upload.KeyStrings;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
    public final long sequenceNumber;
    public final String taskName;
    public final boolean isUrgent;
    public final TaskExecutor executor;

    @Override
    public final int compareTo(Object obj) {
        PriorityTask priorityTask = (PriorityTask) obj;
        if (this.isUrgent != priorityTask.isUrgent) {
            return this.isUrgent ? -1 : 1;
        }
        if (this.sequenceNumber < priorityTask.sequenceNumber) {
            return -1;
        }
        if (this.sequenceNumber > priorityTask.sequenceNumber) {
            return 1;
        }
        this.executor.O8〇oO8〇88.O〇〇〇o().〇O.logWithArg(
                KeyStrings.decode("", ""),
                Long.valueOf(this.sequenceNumber));
        return 0;
    }

    /**
     * Logs under taskName before completing exceptionally, so the error is logged before any
     * caller of get() sees it.
     */
    @Override public final void setException(Throwable th) {
        this.executor.O8〇oO8〇88.O〇〇〇o().Oo0.logWithArg(this.taskName, th);
        super.setException(th);
    }

    public PriorityTask(TaskExecutor taskExecutor, Callable callable, boolean z) {
        super(callable);
        this.executor = taskExecutor;
        String defaultName = KeyStrings.decode("", "");
        this.sequenceNumber = TaskExecutor.sequenceCounter.getAndIncrement();
        this.taskName = defaultName;
        this.isUrgent = z;
        // Logged because the counter's next value wraps to a negative number, which would sort
        // ahead of every older task.
        if (this.sequenceNumber == Long.MAX_VALUE) {
            this.executor.O8〇oO8〇88.O〇〇〇o().Oo0.logMessage(KeyStrings.decode("", ""));
        }
    }

    public PriorityTask(TaskExecutor taskExecutor, Runnable runnable, boolean z, String str) {
        // Runnable tasks complete with a null result.
        super(runnable, null);
        this.executor = taskExecutor;
        this.sequenceNumber = TaskExecutor.sequenceCounter.getAndIncrement();
        this.taskName = str;
        this.isUrgent = z;
        if (this.sequenceNumber == Long.MAX_VALUE) {
            this.executor.O8〇oO8〇88.O〇〇〇o().Oo0.logMessage(KeyStrings.decode("", ""));
        }
    }
}
