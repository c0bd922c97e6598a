/*
 * Wraps a Producer as a Task: each run calls produce, returning its result as a Long delay when
 * repeat is set, else -1.
 */
package app.task

import functions.Producer

class TaskAdapter(
    val delegate: Producer<*>,
    tag: String,
    private val repeat: Boolean,
    name: String,
    cancelable: Boolean
) : Task(name, cancelable) {
    override fun runOnce(): Long {
        val next = delegate.produce()
        return if (repeat) next as Long else -1L
    }
}
