/*
 * Builds a low-priority, ongoing notification. init then creates its channel where needed,
 * registers the traffic callback on the service binder and puts the service in the foreground with
 * id 1. The service object must be both a Context and a Service, or the casts throw
 * ClassCastException.
 */
package app.vpn

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lightning.fast.speed.vpn.R
import notification.NotificationHelper
import sdfhl.CKOJ
import sdfhm.RemoteStatusService

/**
 * The VPN service's foreground notification: the profile's name, kept up to date with the traffic
 * through a status listener on the service's binder.
 */
class NotificationHolder(val service: RemoteStatusService.Controller, profileName: String, channel: String) {
    /**
     * Lazy, so the updater is built on first use in init, after builder exists.
     */
    private val callback by lazy { TrafficNotificationUpdater(this) }

    val builder = NotificationHelper.Builder(service as Context, channel).apply {
        setWhen(0)
        setContentTitle(profileName)
        setSmallIcon(R.drawable.ic_fast)
        setCategory(NotificationCompat.CATEGORY_SERVICE)
        setPriority(NotificationCompat.PRIORITY_LOW)
        setOngoing(true)
    }

    init {
        // Notification channels exist only from API 26. Creating the channel before
        // startForeground lets the notification find it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CKOJ.notificationManager.createNotificationChannel(NotificationChannel(channel,
                (service as Context).getText(R.string.service_vpn), NotificationManager.IMPORTANCE_LOW))
        }
        service.data.binder.addListener(callback)
        service.data.binder.setListenerTimeout(callback, 1000)
        (service as Service).startForeground(1, builder.build())
    }

    /**
     * Passing true to stopForeground also removes the notification.
     */
    fun destroy() {
        service.data.binder.registerListener(callback)
        (service as Service).stopForeground(true)
    }
}
