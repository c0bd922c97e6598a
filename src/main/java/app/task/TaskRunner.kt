/*
 * Runs queued tasks through a Backend that supplies both the clock and the threads.
 * kickCoordinator hands a queue's head task to the backend. runTask waits until that task is due
 * and runs it once. Then, under the runner's lock, it clears the active slot, reschedules the task
 * if asked, and kicks the queue again, so each queue has at most one task running.
 */
package app.task

import java.util.logging.Logger

/**
 * Runs the tasks of its [TaskQueue]s on [backend]: each queue runs one task at a time, the one
 * due first; a task that asks to run again (non-negative delay) is scheduled again.
 */
class TaskRunner(val backend: Backend) {

    interface Backend {
        fun nanoTime(): Long

        fun execute(taskRunner: TaskRunner, runnable: Runnable)
    }

    /** Starts the queue's first task when the queue is idle and has one. */
    internal fun kickCoordinator(taskQueue: TaskQueue) {
        // The method returns without doing anything while a task is running or when nothing is
        // queued; this check is what keeps one task per queue.
        if (taskQueue.activeTask != null || taskQueue.scheduledTasks.isEmpty()) return
        val task = taskQueue.scheduledTasks.removeAt(0)
        taskQueue.activeTask = task
        backend.execute(this, Runnable { runTask(taskQueue, task) })
    }

    private fun runTask(taskQueue: TaskQueue, task: Task) {
        // The wait is in nanoseconds and is split for Thread.sleep; 2_500_000 sleeps 2 ms plus
        // 500000 ns, and a task already due does not sleep.
        val wait = backend.nanoTime().let { task.nextExecuteAt - it }
        if (wait > 0) Thread.sleep(wait / 1_000_000L, (wait % 1_000_000L).toInt())
        // -1 means the task does not run again. The value stays -1 if runOnce throws, so a failing
        // task is not rescheduled.
        var delayNanos = -1L
        try {
            delayNanos = task.runOnce()
        } finally {
            synchronized(this) {
                taskQueue.activeTask = null
                // A cancel or a shutdown that was set while the task ran stops the rescheduling;
                // the cancel flag is then cleared so that it doesn't affect the next task.
                if (delayNanos != -1L && !taskQueue.cancelActiveTask && !taskQueue.shutdown) {
                    taskQueue.scheduleAndDecide(task, delayNanos, recurrence = true)
                }
                taskQueue.cancelActiveTask = false
                // This call sits in finally, so the queue moves on to its next task even after a
                // failure.
                kickCoordinator(taskQueue)
            }
        }
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)
    }
}
