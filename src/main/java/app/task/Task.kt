package app.task

/** A unit of work to be executed on a [TaskQueue].  */
abstract class Task(
    /** A human-readable name for this task.  */
    @JvmField val name: String,
    /**
     * If true, the task is dropped when its queue is canceled or shut down.
     */
    val cancelable: Boolean
) {
    /**
     * The queue this task is scheduled on.
     */
    var queue: TaskQueue? = null

    /**
     * The next execution time on the task runner's clock, or -1 if never scheduled.
     */
    var nextExecuteAt = -1L

    /**
     * Runs this task once and returns the delay until its next run.
     */
    abstract fun runOnce(): Long

    override fun toString(): String = name
}
