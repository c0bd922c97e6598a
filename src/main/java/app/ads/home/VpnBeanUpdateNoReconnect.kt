/*
 * Function object that passes each bean to the controller's updateBean with the boolean argument
 * false.
 */
package app.ads.home

import dy.na.mic.bean.DynamicVpnBean
import sdfhh.CKNQ

class VpnBeanUpdateNoReconnect(private val vpnManager: CKNQ) : (DynamicVpnBean) -> Unit {

    override fun invoke(p1: DynamicVpnBean) {
        vpnManager.vpnController.updateBean(p1, false)
    }
}
