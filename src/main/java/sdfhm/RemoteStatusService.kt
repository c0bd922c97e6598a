/*
 * Holds one VPN service's state machine and the binder that reports it. Data keeps the state,
 * which is one of the five constants, along with the running proxy, the notification and the
 * connecting job. Every change goes through changeState, which also broadcasts it to bound
 * clients. Controller.Defaults.start moves STOPPED to CONNECTING and launches a job that starts
 * the proxy and then the service's processes, ending in CONNECTED. Defaults.stop moves any state
 * to STOPPING, tears everything down and ends in STOPPED. StatusBinder runs its work on the main
 * thread and polls traffic only while some client asked for it.
 */
package sdfhm

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException
import app.model.traffic.Callback
import app.model.traffic.StatusService
import app.model.traffic.TrafficStats
import app.vpn.CommandConfig
import app.vpn.NotificationHolder
import app.vpn.VpnProcessKiller
import db.DatabaseHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import store.ProfileStore

/** The VPN service's state and its status binder, which clients bind to follow state and traffic. */
object RemoteStatusService {
    const val IDLE = 0
    const val CONNECTING = 1
    const val CONNECTED = 2
    const val STOPPING = 3
    const val STOPPED = 4

    class Data {
        var state = STOPPED
        var proxy: CommandConfig? = null
        var notification: NotificationHolder? = null
        var connectingJob: Job? = null
        val binder = StatusBinder(this)

        fun changeState(s: Int, msg: String? = null) {
            // A repeated state without a message is not broadcast again, but a message always is:
            // STOPPED carrying an error is sent even when the state was already STOPPED.
            if (state == s && msg == null) return
            binder.stateChanged(s, msg)
            state = s
        }
    }

    class StatusBinder(private var data: Data?) : StatusService.ServiceStub(), CoroutineScope by GlobalScope {
        private val callbacks = RemoteCallbackList<Callback>()
        /**
         * Maps each client binder to its requested interval in milliseconds. The loop sleeps for
         * the smallest interval, so intervals of 1000 and 500 give every listener a 500 ms tick.
         */
        private val bandwidthListeners = mutableMapOf<IBinder, Long>()
        private var looper: Job? = null

        override fun getState(): Int = data?.state ?: STOPPED

        /** The name of the profile in use, empty when idle. */
        fun getName(): String = data?.proxy?.settings?.name ?: ""

        override fun addListener(callback: Callback) {
            callbacks.register(callback)
        }

        /** Sends this listener the traffic every [timeout] milliseconds while connected. */
        override fun setListenerTimeout(callback: Callback, timeout: Long) {
            launch(Dispatchers.Main.immediate) {
                // The non-short-circuit `and` evaluates both sides, so the put always happens. The
                // loop starts only when the map was empty before this put, that is, for the first
                // listener, and check keeps it to a single loop.
                if (bandwidthListeners.isEmpty() and (bandwidthListeners.put(callback.asBinder(), timeout) == null)) {
                    check(looper == null)
                    looper = launch { loop() }
                }
                // A new listener gets one reading at once, but only while the state is CONNECTED.
                val stats = data?.proxy?.requestUpdate() ?: return@launch
                if (data?.state != CONNECTED) return@launch
                callback.onResult(0L, stats)
            }
        }

        override fun removeListener(callback: Callback) {
            launch(Dispatchers.Main.immediate) { stopListening(callback.asBinder()) }
        }

        /** The transaction of this slot is one-way: it ends a listener's registration. */
        override fun registerListener(callback: Callback) {
            launch(Dispatchers.Main.immediate) {
                stopListening(callback.asBinder())
                callbacks.unregister(callback)
            }
        }

        private fun stopListening(binder: IBinder) {
            // The loop is cancelled only when the last listener leaves, and removing a binder that
            // is not in the map changes nothing.
            if (bandwidthListeners.remove(binder) != null && bandwidthListeners.isEmpty()) {
                looper?.cancel()
                looper = null
            }
        }

        private suspend fun loop() {
            while (true) {
                // The interval is read again on every turn, so listeners that come or go change
                // the pace. With no listeners left, the loop returns.
                delay(bandwidthListeners.values.minOrNull() ?: return)
                val proxy = data?.proxy ?: continue
                val stats = proxy.requestUpdate() ?: continue
                // A reading taken while not connected, or after every listener has left, is
                // dropped.
                if (data?.state != CONNECTED || bandwidthListeners.isEmpty()) continue
                broadcast { item ->
                    if (bandwidthListeners.contains(item.asBinder())) {
                        item.onResult(proxy.settings.id, stats)
                        // The same figures go out twice, once under the profile id and once, added
                        // onto an empty TrafficStats, under id 0.
                        item.onResult(0L, TrafficStats() + stats)
                    }
                }
            }
        }

        private fun broadcast(work: (Callback) -> Unit) {
            // RemoteCallbackList allows one broadcast at a time and needs finishBroadcast after
            // every beginBroadcast, which is why it sits in the finally.
            val count = callbacks.beginBroadcast()
            try {
                repeat(count) {
                    // A failing or dead client is skipped, so the remaining clients still hear the
                    // event.
                    try {
                        work(callbacks.getBroadcastItem(it))
                    } catch (_: RemoteException) {
                    } catch (_: Exception) {
                    }
                }
            } finally {
                callbacks.finishBroadcast()
            }
        }

        /**
         * The profile name is read when the broadcast runs, so it reflects the proxy held in data
         * at that moment.
         */
        fun stateChanged(s: Int, msg: String?) = launch(Dispatchers.Main.immediate) {
            val profileName = getName()
            broadcast { it.onMessage(s, profileName, msg) }
        }

        fun trafficPersisted(id: Long) = launch(Dispatchers.Main.immediate) {
            // Tells clients that the traffic of this profile id was persisted.
            broadcast { it.onTick(id) }
        }

        fun close() {
            // kill unregisters every callback. Dropping data makes getState report STOPPED and
            // getName give an empty name from then on.
            callbacks.kill()
            looper?.cancel()
            looper = null
            data = null
        }
    }

    /** What a VPN service does with the status data: start, stop and report. */
    interface Controller {
        val data: Data

        fun createNotification(profileName: String): NotificationHolder

        fun onBind(intent: Intent): IBinder? = data.binder

        /** Starts the tunnel once the proxy runs. */
        suspend fun startProcesses()

        /** Ends the tunnel and the proxy processes. */
        fun killProcesses()

        /**
         * With restart set, stop calls start again once STOPPED has been reached.
         */
        fun stopRunner(restart: Boolean = false, msg: String? = null) = Defaults.stop(this, restart, msg)

        object Defaults {
            /** Stops the service: its notification, processes and proxy; then starts it again if asked. */
            @JvmStatic
            fun stop(service: Controller, restart: Boolean, msg: String?) {
                val data = service.data
                // A stop already under way makes further calls no-ops. This includes a failure
                // caught by a connecting job while it is being torn down.
                if (data.state == STOPPING) return
                data.changeState(STOPPING)
                GlobalScope.launch(Dispatchers.Main.immediate) {
                    // Waits for the connecting job to end, so it cannot set CONNECTED after
                    // teardown begins.
                    data.connectingJob?.cancelAndJoin()
                    // The cast makes stopSelf reachable, and a Controller that is not a Service
                    // fails here.
                    service as Service
                    data.notification?.destroy()
                    data.notification = null
                    service.killProcesses()
                    val proxy = data.proxy
                    data.proxy = null
                    if (proxy != null) {
                        // proxy.stop runs on the IO dispatcher, and only afterwards are clients
                        // told, by profile id, that its traffic was persisted.
                        withContext(Dispatchers.IO) { proxy.stop() }
                        data.binder.trafficPersisted(proxy.settings.id)
                    }
                    // STOPPED has to be set before start is called, because start proceeds only
                    // from STOPPED.
                    data.changeState(STOPPED, msg)
                    if (restart) start(service) else service.stopSelf()
                }
            }

            /** Starts the proxy for the current profile, then the tunnel. */
            fun start(service: Controller) {
                val data = service.data
                // Only a fully stopped service starts, so calls made while connecting, connected
                // or stopping are ignored.
                if (data.state != STOPPED) return
                val profile = DatabaseHelper.find(ProfileStore.id())
                // The notification is created before the profile check, under an empty name when
                // no profile is found, and the stop below then destroys it.
                data.notification = service.createNotification(profile?.name ?: "")
                if (profile == null) {
                    stop(service, false, null)
                    return
                }
                val proxy = CommandConfig(profile)
                data.proxy = proxy
                data.changeState(CONNECTING)
                // Kept in connectingJob so that stop can cancel the job and wait for it.
                data.connectingJob = GlobalScope.launch(Dispatchers.Main) {
                    try {
                        withContext(Dispatchers.IO) {
                            // leftover proxy processes of an earlier run
                            VpnProcessKiller.killVpnProcesses()
                            proxy.start()
                        }
                        service.startProcesses()
                        // If stop cancelled the job while startProcesses was finishing, this
                        // throws CancellationException and CONNECTED is never set.
                        coroutineContext.ensureActive()
                        data.changeState(CONNECTED)
                    } catch (_: CancellationException) {
                    } catch (e: Throwable) {
                        // Any other failure stops the service and uses the error's message, or its
                        // class name when the message is null, as the STOPPED message.
                        stop(service, false, e.message ?: e.javaClass.name)
                    } finally {
                        // Cleared on every outcome, including cancellation.
                        data.connectingJob = null
                    }
                }
            }
        }
    }
}
