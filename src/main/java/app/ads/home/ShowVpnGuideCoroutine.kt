package app.ads.home

import kotlinx.coroutines.delay
import oOoOO.u3007Ooo_2
import lorlevex.CKNO
import sdfhh.CKNQ
import app.strings.XorCodec

suspend fun showVpnGuideDynamic(guide: CKNQ) {
    delay(400)
    if (!CKNO.isBackgroundResume && guide.viewModel.initialized) {
        guide.binding.setDarkMode(true)
        guide.binding.lottieAnimation1.playAnimation()
        val eventName = XorCodec.decode("", "")
        u3007Ooo_2.`O8〇oO8〇88`(CKNO.appContext).`O8〇oO8〇88`
            .`〇Ooo`(null, eventName, null, false, true, null)
    } else {
        guide.binding.setDarkMode(false)
    }
}
