package app.task

import app.strings.Strings
import app.util4.formatDuration

import java.util.concurrent.RejectedExecutionException
import java.util.logging.Level

/**
 * An ordered set of tasks scheduled on a [TaskRunner].
 */
class TaskQueue internal constructor(
    internal val taskRunner: TaskRunner,
    @JvmField internal val name: String
) {

    internal var shutdown = false

    /**
     * Set when the queue is canceled while a cancelable task is active.
     */
    internal var cancelActiveTask = false

    internal var activeTask: Task? = null

    internal val scheduledTasks = mutableListOf<Task>()

    /** Removes all cancelable scheduled tasks; returns true if any was removed. */
    internal fun cancelAllAndDecide(): Boolean {
        var tasksCanceled = false
        if (activeTask != null) {
            if (activeTask!!.cancelable) cancelActiveTask = true
        }
        for (i in scheduledTasks.indices.reversed()) {
            if (scheduledTasks[i].cancelable) {
                if (TaskRunner.logger.isLoggable(Level.FINE)) {
                    logFine(scheduledTasks[i], this@TaskQueue, Strings.decode("", ""))
                }
                scheduledTasks.removeAt(i)
                tasksCanceled = true
            }
        }
        return tasksCanceled
    }

    /** Cancels all cancelable scheduled tasks and flags a cancelable active task. */
    fun cancelAll() {
        synchronized(taskRunner) {
            if (cancelAllAndDecide()) {
                taskRunner.kickCoordinator(this)
            }
        }
    }

    /** Schedules a task for execution after [delayNanos]. */
    fun schedule(task: Task, delayNanos: Long) {
        synchronized(taskRunner) {
            if (shutdown) {
                if (task.cancelable) {
                    if (TaskRunner.logger.isLoggable(Level.FINE)) {
                        logFine(task, this, Strings.decode("", ""))
                    }
                    return
                }
                if (TaskRunner.logger.isLoggable(Level.FINE)) {
                    logFine(task, this, Strings.decode("", ""))
                }
                throw RejectedExecutionException()
            }

            if (scheduleAndDecide(task, delayNanos, recurrence = false)) {
                taskRunner.kickCoordinator(this)
            }

            return
        }
    }

    /**
     * Enqueues [task] and returns true if it the coordinator should be notified of the
     * change.
     *
     * @param recurrence true when the task is scheduled to run again; only changes the log message.
     */
    internal fun scheduleAndDecide(task: Task, delayNanos: Long, recurrence: Boolean): Boolean {
        val oldQueue = task.queue
        if (oldQueue !== this) {
            check(oldQueue == null) { Strings.decode("", "") }
            task.queue = this
        }
        val now = taskRunner.backend.nanoTime()
        val executeAt = now + delayNanos

        val existingIndex = scheduledTasks.indexOf(task)
        if (existingIndex != -1) {
            if (task.nextExecuteAt <= executeAt) {
                if (TaskRunner.logger.isLoggable(Level.FINE)) {
                    logFine(task, this, Strings.decode("", ""))
                }
                return false
            }
            scheduledTasks.removeAt(existingIndex)
        }

        task.nextExecuteAt = executeAt
        if (TaskRunner.logger.isLoggable(Level.FINE)) {
            logFine(task, this, when (recurrence) {
                true -> Strings.decode("", "") + formatDuration(executeAt - now)
                else -> Strings.decode("", "") + formatDuration(executeAt - now)
            })
        }

        // Insert in chronological order.
        var insertAt = scheduledTasks.indexOfFirst { it.nextExecuteAt - now > delayNanos }
        if (insertAt == -1) insertAt = scheduledTasks.size
        scheduledTasks.add(insertAt, task)

        return insertAt == 0
    }

    /** Marks the queue shut down and cancels its cancelable tasks. */
    fun shutdown() {
        synchronized(taskRunner) {
            shutdown = true
            if (cancelAllAndDecide()) {
                taskRunner.kickCoordinator(this)
            }
        }
    }

    override fun toString(): String = name
}
