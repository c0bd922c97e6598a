package app.ads.home

import app.log.LogFacade
import app.strings.XorCodec
import kotlinx.coroutines.delay
import lorlevex.CKNO
import sdfhh.CKNQ

class VpnBSchemeSuspend(private val vpnManager: CKNQ) {

    suspend fun run() {
        delay(300)
        LogFacade.debug(XorCodec.decode("", "") + CKNO.isBackgroundResume)
        // Connect on its own only when not resuming from the background
        if (!CKNO.isBackgroundResume) vpnManager.vpnConnector.connect(null, null)
    }
}
