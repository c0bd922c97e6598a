/*
 * Timber tree that prints to Logcat: warnings and above always, debug only with a throwable,
 * verbose and info only without one.
 */
package app.executor

import android.util.Log
import timber.log.Timber

class LogcatTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t == null) {
            if (priority != Log.DEBUG) {
                Log.println(priority, tag, message)
            }
        } else {
            if (priority >= Log.WARN||priority == Log.DEBUG) {
                Log.println(priority, tag, message)
            }
        }
    }
}
