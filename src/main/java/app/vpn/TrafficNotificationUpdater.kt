/*
 * Turns traffic callbacks into foreground-notification updates: only onResult with status 0 does
 * anything, putting the current send and receive rates into the text and the running totals into
 * the subtext before the notification is posted again.
 */
package app.vpn

import android.app.Service
import android.content.Context
import android.text.format.Formatter
import com.lightning.fast.speed.vpn.R
import notification.NotificationHelper
import app.model.traffic.Callback
import app.model.traffic.TrafficStats

class TrafficNotificationUpdater(val holder: NotificationHolder) : Callback.CallbackStub() {
    override fun onTick(status: Long) {}

    override fun onMessage(what: Int, error: String?, detail: String?) {}

    override fun onResult(status: Long, trafficStats: TrafficStats) {
        // Any nonzero status leaves the notification unchanged.
        if (status != 0L) {
            return
        }
        val n = holder
        val builder = n.builder; val ctx = n.service as Context
        // Each rate is first wrapped in the speed string and then placed in the traffic string,
        // with tx first and rx second.
        builder.setText(ctx.getString(R.string.traffic, ctx.getString(R.string.speed, Formatter.formatFileSize(ctx, trafficStats.txRate)), ctx.getString(R.string.speed, Formatter.formatFileSize(ctx, trafficStats.rxRate))))
        builder.subText = NotificationHelper.Builder.prepareText(ctx.getString(R.string.traffic, Formatter.formatFileSize(ctx, trafficStats.txTotal), Formatter.formatFileSize(ctx, trafficStats.rxTotal)))
        (n.service as Service).startForeground(1, builder.build())
    }

}
