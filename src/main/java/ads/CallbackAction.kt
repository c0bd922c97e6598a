/*
 * Adapts a lambda to Function1 by passing each invoked value straight to it.
 */
package ads

import app.base.CallbackBase
import functions.Function1

class CallbackAction(
    private val callback: (Any?) -> Unit
) : CallbackBase(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        callback.invoke(value)
        return Unit
    }
}
