/*
 * Writes one fine-level line to the runner's logger: the queue name, the message formatted through
 * a decoded pattern, a decoded separator and the task name.
 */
package app.task

import app.strings.Strings

/** Logs a step of [task] in [queue] on the runner's logger (app.util4.UtilsKt.logFine takes okhttp's task types). */
internal fun logFine(task: Task, queue: TaskQueue, message: String) {
    TaskRunner.logger.fine(queue.name + " " + String.format(Strings.decode("", ""), message) + Strings.decode("", "") + task.name)
}
