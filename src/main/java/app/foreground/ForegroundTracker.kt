/*
 * Records the current non-ad activity and a count of started activities in a shared state object.
 * A start increments the count and clears the restored flag. A stop decrements the count and sets
 * the flag when it reaches zero: two starts then two stops give a count of 0 and set the flag.
 * Destroy clears the current activity only if it is that same instance.
 */
package app.foreground

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdActivity
import lorlevex.CKNO

class ForegroundTracker(private val state: CKNO) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        // Ad activities are skipped here and in the other callbacks, so they never become the
        // current activity.
        if (activity !is AdActivity) state.currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is AdActivity) state.currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity !is AdActivity) state.currentActivity = activity
        state.resumeCount += 1
        CKNO.isRestored = false
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer current activity when an older one is destroyed.
        if (state.currentActivity === activity) state.currentActivity = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity !is AdActivity) state.currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        state.resumeCount -= 1
        if (state.resumeCount == 0) {
            CKNO.isRestored = true
        }
    }
}
