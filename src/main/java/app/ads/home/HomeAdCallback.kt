/*
 * A no-argument function object that calls startVpn on its CKNQ host.
 */
package app.ads.home

import sdfhh.CKNQ

/** After the connect interstitial: goes on with the connection. */
class HomeAdCallback(private val host: CKNQ) : () -> Unit {
    override fun invoke() {
        host.startVpn()
    }
}
