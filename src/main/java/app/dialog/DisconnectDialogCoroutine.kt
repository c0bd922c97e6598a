package app.dialog

import app.prefs.SharedPrefs
import dy.na.mic.utils.SharedFlowBus
import kotlinx.coroutines.CoroutineScope
import app.vpnlist.CKNS

class DisconnectDialogCoroutine(val activity: CKNS) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SharedFlowBus.of(SharedPrefs.bKeyOne).post(activity.currentVpn)
    }
}
