package app.ads.home

import ads.DynamicAdLoader
import app.binding.HomeBaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.prefs.SharedPrefs
import sdfhh.CKNQ

// Checks every 500 ms for a ready home ad; once one is there, stops polling and shows it.
suspend fun showHomeAd(host: CKNQ, scope: CoroutineScope) {
    while (scope.isActive) {
        val loader = DynamicAdLoader
        val prefs = SharedPrefs
        val ad = loader.getAd(prefs.prefKeyTen)
        if (ad != null) {
            scope.cancel()
            host.homeAdJob = null
            val view = (host.binding as HomeBaseBinding).flAd
            loader.showNativeAd(prefs.prefKeyTen, view, ad, true, ClearFlagAction)
        }
        delay(500L)
    }
}
