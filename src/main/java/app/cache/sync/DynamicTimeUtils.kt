/*
 * Keeps per-day counters in the shared preferences under the current day, written as yyyyMMdd.
 * Every read or increment first calls resetIfNewDay, which zeroes both counters when the stored
 * day differs. A one-second loop on a Default-dispatcher scope also checks the day. While enabled
 * is false, the loop advances sessionCount and emits it as hh:mm:ss.
 */
package app.cache.sync

import app.prefs.SharedPrefs
import dy.na.mic.utils.SharedFlowBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Daily ad caps and the connection timer.
 * Shows ([incrementCounter]) and clicks ([incrementRetryCount]) are counted per day and checked
 * against the config's caps (`lig_acity` shows, `lig_ophit` clicks); the check loop started by
 * [startCheckCoroutine] resets them when the day changes and, while a connection runs
 * ([enabled] false), counts its seconds in [sessionCount] and posts them on the timer bus.
 */
object DynamicTimeUtils {
    private const val PREFS_DAY = "dynamic_day"
    private const val PREFS_SHOWS = "dynamic_shows"
    private const val PREFS_CLICKS = "dynamic_clicks"

    val instance: DynamicTimeUtils get() = this

    /**
     * SupervisorJob keeps a failed child from cancelling the other coroutines of the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Seconds of the current connection. */
    @Volatile
    var sessionCount = 0

    /** True while no connection is timed. */
    @Volatile
    var enabled = true

    private var checkJob: Job? = null

    fun getCurrentTime(): Long = System.currentTimeMillis()

    /** Starts the check loop once; later calls leave the running loop alone. */
    @Synchronized
    fun startCheckCoroutine() {
        // The check and the launch run under @Synchronized as one step, so two callers can't both
        // start a loop.
        if (checkJob?.isActive == true) return
        checkJob = scope.launch {
            while (isActive) {
                resetIfNewDay()
                if (!enabled) {
                    // Only this loop increments the count. Example: at 3725 seconds the bus
                    // receives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5, giving 01:02:05.
                    sessionCount++
                    SharedFlowBus.getFlow(SharedPrefs.prefKeyThree).emit(formatDuration(sessionCount))
                }
                delay(1000L)
            }
        }
    }

    /** Whether today's shows or clicks reached the configured cap. */
    fun isLimitReached(): Boolean {
        resetIfNewDay()
        val bean = DynamicConfigLoader.loadAdBean()
        val prefs = SharedPrefs.getPreferences()
        // Example: with lig_acity 5 and 5 shows counted today, the first comparison is already
        // true; a cap of 0 blocks from the start.
        return prefs.getInt(PREFS_SHOWS, 0) >= bean.lig_acity || prefs.getInt(PREFS_CLICKS, 0) >= bean.lig_ophit
    }

    /** Counts one ad shown today. */
    fun incrementCounter() = increment(PREFS_SHOWS)

    /** Counts one ad clicked today. */
    fun incrementRetryCount() = increment(PREFS_CLICKS)

    /** [seconds] as hh:mm:ss. */
    fun formatDuration(seconds: Int): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)

    @Synchronized
    private fun increment(key: String) {
        resetIfNewDay()
        val prefs = SharedPrefs.getPreferences()
        // The read-modify-write is serialized by @Synchronized on the object; apply updates memory
        // at once and writes to disk later.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }

    @Synchronized
    private fun resetIfNewDay() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(getCurrentTime()))
        val prefs = SharedPrefs.getPreferences()
        // On a first run no day is stored (null), so it counts as a new day and zeros are written.
        if (prefs.getString(PREFS_DAY, null) != today) {
            prefs.edit().putString(PREFS_DAY, today).putInt(PREFS_SHOWS, 0).putInt(PREFS_CLICKS, 0).apply()
        }
    }
}
