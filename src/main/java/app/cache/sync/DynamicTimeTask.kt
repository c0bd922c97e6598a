/*
 * Runs a suspending loop until its coroutine is cancelled. Each round waits for a
 * fetch-and-activate, copies the non-empty values of three keys into the shared preferences, then
 * sleeps for an hour.
 */
package app.cache.sync

import android.content.Context
import app.prefs.SharedPrefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.Constants
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * The config loop: fetches remote config, stores the ad-slot, switch and rule entries in the
 * preferences where [DynamicConfigLoader] reads them first, and repeats every [PERIOD_MS].
 */
class DynamicTimeTask(private val context: Context? = null) {

    suspend fun loadAndUpdateConfig() {
        while (coroutineContext.isActive) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Turns the task callback into a suspension point; a failed fetch resumes with false,
            // so that round writes nothing and the stored values stay.
            val fetched = suspendCancellableCoroutine<Boolean> { cont ->
                remoteConfig.fetchAndActivate().addOnCompleteListener { cont.resume(it.isSuccessful) }
            }
            if (fetched) {
                val editor = SharedPrefs.getPreferences().edit()
                for (key in CONFIG_KEYS) {
                    val value = remoteConfig.getString(key)
                    // Remote config hands back an empty string for an unknown key, so skipping
                    // empty values keeps a key that is missing remotely from wiping its stored
                    // value.
                    if (value.isNotEmpty()) editor.putString(key, value)
                }
                editor.apply()
            }
            delay(PERIOD_MS)
        }
    }

    companion object {
        /**
         * 60 × 60 × 1000 = 3,600,000 ms, one hour between fetches.
         */
        const val PERIOD_MS = 60 * 60 * 1000L
        val CONFIG_KEYS = listOf(Constants.CONFIG_ADS, Constants.CONFIG_REF, Constants.CONFIG_LIG)
    }
}
