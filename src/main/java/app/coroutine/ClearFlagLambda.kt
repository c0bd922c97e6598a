/*
 * No-argument callback that sets flagB to false; InitResultAdCoroutine passes it to showNativeAd.
 */
package app.coroutine

import app.prefs.SharedPrefs

object ClearFlagLambda : () -> Unit {
    override fun invoke() {
        SharedPrefs.flagB = false
    }
}
