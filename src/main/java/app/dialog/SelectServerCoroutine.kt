/*
 * Suspend block that ignores its coroutine scope and sends the activity's current server to
 * listeners of the bus event keyed by SharedPrefs.prefKeySeven.
 */
package app.dialog

import app.prefs.SharedPrefs
import dy.na.mic.bean.DynamicVpnBean
import dy.na.mic.utils.SharedFlowBus
import kotlinx.coroutines.CoroutineScope
import brasalio.CKNS

class SelectServerCoroutine(val activity: CKNS) : suspend (CoroutineScope) -> Unit {
    // Publishes the current server on the selection event bus.
    override suspend fun invoke(scope: CoroutineScope) {
        SharedFlowBus.getEvent<DynamicVpnBean>(SharedPrefs.prefKeySeven)
            .postEvent(activity.currentVpn)
    }
}
