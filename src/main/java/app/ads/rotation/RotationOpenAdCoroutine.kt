/*
 * Starts the slot's load, then polls its cache entry every POLL_MS until a value appears, loading
 * stops or TIMEOUT_MS passes. The result sets the view model's stage and either finishes the
 * splash or hands the ad to the activity.
 */
package app.ads.rotation

import ads.DynamicAdLoader
import androidx.lifecycle.Lifecycle
import app.prefs.SharedPrefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import lanmeto.GuideActivity

/**
 * Loads the splash's open ad (slot nine) and waits for it: shown at once while the splash is in
 * front, else kept for onResume (stage 1); with no ad the splash moves on (stage 2).
 */
class RotationOpenAdCoroutine(private val owner: GuideActivity) {

    suspend fun loadAd() {
        val entry = DynamicAdLoader.AdCacheEntry.forSlot(SharedPrefs.prefKeyNine)
        entry?.load(owner)
        val ad = withTimeoutOrNull(TIMEOUT_MS) {
            var value: Any? = entry?.value
            // The loop ends as soon as loading turns false, so a failed load returns before the
            // timeout. A null entry skips polling, so stage 2 follows at once.
            while (entry != null && value == null && entry.loading) {
                delay(POLL_MS)
                value = entry.value
            }
            value
        }
        val viewModel = owner.viewModel
        // A timeout makes the block return null, and that is handled the same way as an empty
        // result.
        if (ad == null || ad == "") {
            viewModel.stage = 2
            viewModel.finished.postValue(true)
            return
        }
        viewModel.stage = 1
        if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            owner.handleResult(ad)
        }
    }

    companion object {
        const val TIMEOUT_MS = 10_000L
        const val POLL_MS = 200L
    }
}
