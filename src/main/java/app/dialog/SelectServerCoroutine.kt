package app.dialog

import app.prefs.SharedPrefs
import dy.na.mic.bean.DynamicVpnBean
import dy.na.mic.utils.SharedFlowBus
import app.vpnlist.CKNS

class SelectServerCoroutine(val activity: CKNS){
    // Publishes the current server on the selection event bus.
    suspend fun invokeSuspend(){
        SharedFlowBus.getEvent<DynamicVpnBean>(SharedPrefs.PREF_KEY_SEVEN)
            .postEvent(activity.currentVpn)
    }
}
