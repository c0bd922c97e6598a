package app.coroutine

import app.activity.HostActivity

class FinishLambda(val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
