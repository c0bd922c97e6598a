/*
 * Function object that closes the home ad on its host when invoked.
 */
package app.ads.home

import sdfhh.CKNQ

class CloseHomeAdAction(val host: CKNQ) : () -> Unit {
    override fun invoke() {
        CKNQ.closeHomeAd(host)
    }
}
