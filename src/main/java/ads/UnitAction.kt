package ads

import app.base.CallbackBase
import ads.LoadingFlag
import functions.Producer

class UnitAction(
    private val task: Producer<Unit>
) : CallbackBase(0), Producer<Any> {
    override fun produce(): Any {
        LoadingFlag.active = false
        task.produce()
        return Unit
    }
}
