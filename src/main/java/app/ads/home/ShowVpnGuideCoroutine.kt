/*
 * After a 400 ms wait, this enables dark mode, plays the first animation and logs an analytics
 * event if not resuming from background and the view model is initialized; otherwise it disables
 * dark mode.
 */
package app.ads.home

import kotlinx.coroutines.delay
import com.google.firebase.analytics.FirebaseAnalytics
import lorlevex.CKNO
import sdfhh.CKNQ
import app.strings.XorCodec

suspend fun showVpnGuideDynamic(guide: CKNQ) {
    delay(400)
    if (!CKNO.isBackgroundResume && guide.viewModel.initialized) {
        guide.binding.setDarkMode(true)
        guide.binding.lottieAnimation1.playAnimation()
        val eventName = XorCodec.decode("", "")
        FirebaseAnalytics.getInstance(CKNO.appContext).logEvent(eventName, null)
    } else {
        guide.binding.setDarkMode(false)
    }
}
