/*
 * Wraps a task as a Producer that clears DynamicAdLoader's LoadingFlag.active before running the
 * task, so the flag is already false while the task runs.
 */
package ads

import app.base.CallbackBase
import ads.DynamicAdLoader.LoadingFlag
import functions.Producer

class UnitAction(
    private val task: () -> Unit
) : CallbackBase(0), Producer<Unit> {
    override fun produce() {
        LoadingFlag.active = false
        task()
    }
}
