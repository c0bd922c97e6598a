/*
 * Runs a proxy host for one profile and shares host and the last sample between calls.
 * requestUpdate and stop do nothing until start has run. stop leaves host null, so both become
 * no-ops afterwards.
 */
package app.vpn

import app.model.traffic.TrafficStats
import com.github.shadowsocks.database.Profile
import db.DatabaseHelper
import nativeproxy.ProxyHost
import android.os.SystemClock

/** The proxy run for one profile: its plugin, the proxy host and the traffic it counts. */
class CommandConfig(val settings: Profile) {
    val plugin by lazy(CallableWrapper(this))

    var host: ProxyHost? = null
        private set

    private var last = TrafficStats()
    private var lastTime = 0L

    /** Resolves the plugin and starts the proxy host towards the profile's server. */
    fun start() {
        // Reading plugin forces the lazy value before the host starts.
        plugin
        val proxy = ProxyHost(settings.host, settings.remotePort)
        proxy.start()
        host = proxy
        lastTime = SystemClock.elapsedRealtime()
    }

    /** The traffic since the start, with the rates since the previous call; null when nothing moved. */
    fun requestUpdate(): TrafficStats? {
        val proxy = host ?: return null
        val now = SystemClock.elapsedRealtime()
        val txTotal = proxy.txTotal()
        val rxTotal = proxy.rxTotal()
        // A quiet period returns null without touching last or lastTime, so the next rate spans
        // the whole stretch.
        if (txTotal == last.txTotal && rxTotal == last.rxTotal) return null
        // Kept at least 1 ms so the division never hits zero. Example: tx growing by 5,000 over
        // 2,000 ms gives 5,000 × 1000 / 2,000 = 2,500 per second.
        val elapsed = (now - lastTime).coerceAtLeast(1)
        val stats = TrafficStats((txTotal - last.txTotal) * 1000 / elapsed, (rxTotal - last.rxTotal) * 1000 / elapsed,
            txTotal, rxTotal)
        last = stats
        lastTime = now
        return stats
    }

    /** Stops the proxy host and adds the traffic to the profile's stored totals. */
    fun stop() {
        val proxy = host ?: return
        proxy.stop()
        host = null
        // The totals are read after the host stops, then added to the profile's running totals
        // before it is saved.
        settings.tx += proxy.txTotal()
        settings.rx += proxy.rxTotal()
        DatabaseHelper.update(settings)
    }
}
