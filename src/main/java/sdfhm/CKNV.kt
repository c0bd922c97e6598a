/*
 * Runs the VPN as an Android service whose start, stop and status reporting come from the defaults
 * of RemoteStatusService.Controller, which it implements over its own Data. A start command either
 * stops the runner or calls Defaults.start. Defaults.start starts the profile's proxy and then
 * calls startProcesses here to establish the tunnel. killProcesses closes that tunnel during a
 * stop, and sendFd passes a descriptor to the running proxy.
 */
package sdfhm

import android.content.Intent
import android.net.VpnService
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import android.system.OsConstants
import app.vpn.NotificationHolder
import app.vpn.StartVpnContinuation
import nativeproxy.ProxyHost
import java.io.FileDescriptor

/**
 * The VPN service: starts the proxy for the current profile, opens the tunnel and hands its descriptor
 * to the proxy, keeps a foreground notification with the traffic and reports through its status binder.
 */
class CKNV : VpnService(), RemoteStatusService.Controller {
    companion object {
        const val ACTION_STOP = "sdfhm.CKNV.STOP"
        const val CHANNEL = "service-vpn"
    }

    override val data = RemoteStatusService.Data()

    private var conn: ParcelFileDescriptor? = null

    /**
     * The system binds with SERVICE_INTERFACE to drive the VPN itself, and every other bind gets
     * the status binder from Data.
     */
    override fun onBind(intent: Intent): IBinder? =
        if (intent.action == SERVICE_INTERFACE) super<VpnService>.onBind(intent) else super<RemoteStatusService.Controller>.onBind(intent)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            stopRunner()
        } else if (prepare(this) != null) {
            // no permission to run the VPN: the app asks for it before starting the service
            stopRunner()
        } else {
            RemoteStatusService.Controller.Defaults.start(this)
        }
        // Not sticky, so the system does not restart a killed service with a null intent.
        return START_NOT_STICKY
    }

    override fun onRevoke() = stopRunner()

    override fun createNotification(profileName: String) = NotificationHolder(this, profileName, CHANNEL)

    override suspend fun startProcesses() {
        val tun = ProxyHost.establish()
        // Kept so that killProcesses can close the tunnel when the runner stops.
        conn = tun
        StartVpnContinuation(this, tun).invokeSuspend()
    }

    /** Hands the tunnel's descriptor to the proxy that relays it. */
    fun sendFd(fd: FileDescriptor) {
        // With no proxy running, this fails the way a refused socket send does.
        val proxy = data.proxy?.host ?: throw ErrnoException("sendmsg", OsConstants.ECONNREFUSED)
        proxy.takeTunnel(fd)
    }

    override fun killProcesses() {
        conn?.close()
        conn = null
    }

    override fun onDestroy() {
        super.onDestroy()
        data.binder.close()
    }
}
