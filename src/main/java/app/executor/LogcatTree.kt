package app.executor

import android.util.Log
import app.logging.Logging.TripleT

class LogcatTree : TripleT() {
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
