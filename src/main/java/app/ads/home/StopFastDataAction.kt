/*
 * Function object that asks the controller's guide view, when present, to retry.
 */
package app.ads.home

import sdfhh.CKNQ

class StopFastDataAction(private val vpnManager: CKNQ) : () -> Unit {

    override fun invoke() {
        vpnManager.vpnController.guideView?.onRetry()
    }
}
