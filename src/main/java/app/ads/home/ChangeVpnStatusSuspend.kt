/*
 * Pushes a new progress state into the view binding and updates the screen by the state it reads
 * back: 1 starts the animation, while 0 and 2 stop it and set both labels. State 0 also records
 * the time and reports the session count unless the change came from the user. It then zeroes the
 * count and publishes it.
 */
package app.ads.home

import androidx.core.os.bundleOf
import app.cache.sync.DynamicTimeUtils
import app.prefs.SharedPrefs
import app.strings.XorCodec
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dy.na.mic.utils.SharedFlowBus
import lorlevex.CKNO
import sdfhh.CKNQ
import settings.AppSettings

class ChangeVpnStatusSuspend(private val vpnManager: CKNQ, private val status: Int, private val fromUser: Boolean) {

    suspend fun run() {
        vpnManager.binding.setProgressState(status)
        // Branches on the value read back from the binding rather than on status, and any other
        // value changes nothing.
        when (vpnManager.binding.progressState) {
            1 -> {
                vpnManager.binding.lottieAnimation2.playAnimation()
                if (CKNO.isBackgroundResume) vpnManager.binding.tvState.setText(XorCodec.decode("", ""))
                else vpnManager.binding.tvState.setText(XorCodec.decode("", ""))
            }
            0 -> {
                vpnManager.binding.lottieAnimation2.cancelAnimation()
                vpnManager.binding.tvState.setText(XorCodec.decode("", ""))
                vpnManager.binding.tvExtra.setText(XorCodec.decode("", ""))
                val currentTime = DynamicTimeUtils.getCurrentTime()
                AppSettings.put("", "", SharedPrefs.getPreferences().edit(), currentTime)
                if (!fromUser) {
                    val event = XorCodec.decode("", "")
                    val time = DynamicTimeUtils.sessionCount
                    // This is logged before the reset below, so the event carries the count
                    // reached rather than zero.
                    Firebase.analytics.logEvent(event, bundleOf(XorCodec.decode("", "") to time))
                }
                // Reset the session counter and publish the cleared duration
                DynamicTimeUtils.sessionCount = 0
                DynamicTimeUtils.enabled = true
                SharedFlowBus.getFlow(SharedPrefs.prefKeyThree).emit(DynamicTimeUtils.formatDuration(DynamicTimeUtils.sessionCount))
            }
            2 -> {
                vpnManager.binding.lottieAnimation2.cancelAnimation()
                vpnManager.binding.tvState.setText(XorCodec.decode("", ""))
                vpnManager.binding.tvExtra.setText(XorCodec.decode("", ""))
                // State 0 sets enabled to true, so only the first state 2 after it clears the
                // count.
                if (DynamicTimeUtils.enabled) DynamicTimeUtils.sessionCount = 0
                DynamicTimeUtils.enabled = false
            }
        }
    }
}
