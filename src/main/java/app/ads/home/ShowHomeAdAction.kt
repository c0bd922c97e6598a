/*
 * Shows the host's homeAdShower with 1, ignoring the Int argument; does nothing while no shower is
 * set.
 */
package app.ads.home

import sdfhh.CKNQ

class ShowHomeAdAction(val host: CKNQ) : (Int) -> Unit {
    override fun invoke(param: Int) {
        val shower = host.getAdHolder().homeAdShower
        if (shower != null) {
            shower.show(1)
        }
    }
}
