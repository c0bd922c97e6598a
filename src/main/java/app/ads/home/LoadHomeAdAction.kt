/*
 * Function object that hands its host and the invocation argument to DynamicAdLoader.showAd under
 * SharedPrefs.prefKeyTwelve, with a HomeAdCallback bound to the same host.
 */
package app.ads.home

import ads.DynamicAdLoader
import app.prefs.SharedPrefs
import sdfhh.CKNQ

class LoadHomeAdAction(val host: CKNQ) : (Any) -> Unit {
    override fun invoke(param: Any) {
        val hostRef = host
        DynamicAdLoader.showAd(
            SharedPrefs.prefKeyTwelve,
            hostRef,
            param,
            true,
            HomeAdCallback(hostRef)
        )
    }
}
