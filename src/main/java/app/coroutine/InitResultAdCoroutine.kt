package app.coroutine

import ads.DynamicAdLoader
import app.binding.MainBaseBinding
import app.prefs.SharedPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class InitResultAdCoroutine(val adHost: AdViewModel, val adContainer: MainBaseBinding) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Polls every 500 ms until an ad is available, then stops the scope and shows it.
        while (true) {
            val key = SharedPrefs.prefKeyEleven
            val ad = DynamicAdLoader.getAd(key)
            if (ad != null) {
                scope.cancel()
                DynamicAdLoader.showNativeAd(key, adContainer.layoutSecond, ad, true, ClearFlagLambda)
            }
            delay(500L)
        }
    }
}
