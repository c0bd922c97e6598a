/*
 * For each loaded native ad, it first logs the slot key at debug level and then hands the ad to
 * the onLoaded function.
 */
package listeners

import android.content.Context
import app.log.LogFacade
import functions.Function1
import nativeads.NativeAdContent

/** Told each native ad that a loader delivers for one slot; hands it on to the waterfall. */
class ServiceListener(
    private val onLoaded: Function1<Any?, Unit>,
    private val key: String,
    private val context: Context
) {
    fun onNativeAdLoaded(ad: NativeAdContent) {
        LogFacade.debug(key)
        onLoaded.invoke(ad)
    }
}
