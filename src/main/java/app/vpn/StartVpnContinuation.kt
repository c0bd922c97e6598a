package app.vpn

import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import sdfhm.CKNV
import sdfhm.RemoteStatusService

class StartVpnContinuation(
    val vpn: CKNV,
    val tunDescriptor: ParcelFileDescriptor
) {
    suspend fun invokeSuspend() {
        try {
            val fd = tunDescriptor.fileDescriptor
            vpn.sendFd(fd)
        } catch (e: ErrnoException) {
            // Handing over the descriptor failed: stop the service with the error message
            RemoteStatusService.Controller.Defaults.stop(vpn, false, e.message)
        }
    }
}
