package app.task

import functions.Producer

class TaskAdapter(
    val delegate: Producer<*>,
    tag: String,
    repeat: Boolean,
    name: String,
    cancelable: Boolean
) : Task(name, cancelable) {
    override fun runOnce(): Long {
        delegate.produce()
        return -1L
    }
}
