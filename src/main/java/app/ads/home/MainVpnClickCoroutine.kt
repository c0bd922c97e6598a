/*
 * Runs the VPN click as a suspend flow: it releases or clears four ad slots depending on the
 * background-resume flag and the model's initialized flag, waits two seconds, then polls until the
 * dynamic config is ready or slot twelve holds a value. A ready config calls onComplete, while a
 * cached slot value clears the model's dialog and goes to onStatus. If neither happens within ten
 * seconds, onComplete still runs, so callers always get exactly one callback.
 */
package app.ads.home

import ads.DynamicAdLoader
import app.cache.sync.DynamicConfigLoader
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import app.log.LogFacade
import com.google.firebase.analytics.FirebaseAnalytics
import app.prefs.SharedPrefs
import lorlevex.CKNO
import sdfhl.CKOJ
import app.strings.XorCodec

suspend fun mainVpnClick(
    vpnModel: DynamicIpViewModel,
    onComplete: () -> Unit,
    onStatus: (Any) -> Unit,
) {
    // On a background resume all four slots are released; any exception is swallowed so the
    // polling below still runs.
    if (CKNO.isBackgroundResume) {
        try {
            LogFacade.error(XorCodec.decode("", ""))
            DynamicAdLoader.release(SharedPrefs.prefKeyTen)
            DynamicAdLoader.release(SharedPrefs.prefKeyTwelve)
            DynamicAdLoader.release(SharedPrefs.prefKeyEleven)
            DynamicAdLoader.release(SharedPrefs.prefKeyThirteen)
        } catch (e: Throwable) {
            // Failures while releasing the slots are ignored.
        }
    }

    // Slot ten is kept here, unlike in the background case.
    if (vpnModel.initialized && !CKNO.isBackgroundResume) {
        DynamicAdLoader.release(SharedPrefs.prefKeyTwelve)
        DynamicAdLoader.release(SharedPrefs.prefKeyEleven)
        DynamicAdLoader.release(SharedPrefs.prefKeyThirteen)
    }

    delay(2000)
    // If the model is still uninitialized after the wait, each slot's cached value and loading
    // flag are reset directly; the safe calls skip slots without an entry.
    if (!vpnModel.initialized && !CKNO.isBackgroundResume) {
        LogFacade.error(XorCodec.decode("", ""))
        DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyTen)?.value = null
        DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyTen)?.loading = false
        DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyTwelve)?.value = null
        DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyTwelve)?.loading = false
        DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyEleven)?.value = null
        DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyEleven)?.loading = false
        DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyThirteen)?.value = null
        DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyThirteen)?.loading = false
    }
    if (!CKNO.isBackgroundResume) {
        CKOJ.instance.prepare()
        LogFacade.error(XorCodec.decode("", ""))
        val eventName = XorCodec.decode("", "")
        FirebaseAnalytics.getInstance(CKNO.appContext).logEvent(eventName, null)
    }
    try {
        // Worst case: a 300 ms start, then checks every 500 ms until the 10 s limit.
        withTimeout(10000) {
            delay(300)
            // Poll until the config is ready or the slot holds a value.
            while (isActive) {
                if (DynamicConfigLoader.isReady()) {
                    onComplete()
                    return@withTimeout
                }
                DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyTwelve)?.value?.let {
                    vpnModel.dialog = null
                    onStatus(it)
                    return@withTimeout
                }
                delay(500)
            }
        }
    } catch (e: TimeoutCancellationException) {
        LogFacade.debug(XorCodec.decode("", ""))
        onComplete()
    }
}
