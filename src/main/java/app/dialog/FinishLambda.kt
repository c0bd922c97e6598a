package app.dialog

import app.vpnlist.CKNS

class FinishLambda(val activity: CKNS) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
