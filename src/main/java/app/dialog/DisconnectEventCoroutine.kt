/*
 * Posts the activity's currentVpn on the SharedFlowBus channel keyed by prefKeyEight, ignoring the
 * coroutine scope.
 */
package app.dialog

import app.prefs.SharedPrefs
import dy.na.mic.utils.SharedFlowBus
import kotlinx.coroutines.CoroutineScope
import brasalio.CKNS

class DisconnectEventCoroutine(val activity: CKNS) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SharedFlowBus.of(SharedPrefs.prefKeyEight).post(activity.currentVpn)
    }
}
