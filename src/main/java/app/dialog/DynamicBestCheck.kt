/*
 * Callback that recomputes check flags on the activity's server list from the selected server,
 * treating index 0 as the best-server entry; its numeric argument is unused.
 */
package app.dialog

import brasalio.CKNS

class DynamicBestCheck(val activity:CKNS, val position:Int)  : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        p1 as Number

        if (activity.selectedVpn.dynamic_best == true) {
            activity.vpnItems.get(0).dynamic_check = true
        } else {
            // The row at position is checked only when its IP equals the selected server's IP.
            activity.vpnItems.get(position).dynamic_check = activity.vpnItems.get(position).dynamic_ip == activity.selectedVpn.dynamic_ip
            activity.vpnItems.get(0).dynamic_check = false
        }
    }
}
