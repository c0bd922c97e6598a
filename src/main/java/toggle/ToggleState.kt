/*
 * A shared mutable flag plus a factory for the thread that runs RestrictiveDataManager.enable.
 */
package toggle

import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager

/** Restrictive-data filtering of the Facebook SDK: whether it is on, and the worker that starts it. */
object ToggleState {
    @JvmField
    var enabled = false

    /**
     * Each read builds a new, unstarted thread, and the caller must start it.
     */
    val worker: Thread get() = Thread { RestrictiveDataManager.enable() }
}
