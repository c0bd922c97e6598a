/*
 * Passes Runnables to the Facebook SDK's Utility, which keeps them off the UI thread.
 */
package settings

import com.facebook.internal.Utility

/** Runs the Facebook SDK's feature work off the main thread. */
object Dispatcher {
    @JvmField
    val TAG: String = Dispatcher::class.java.simpleName

    @JvmStatic
    fun post(task: Runnable) = Utility.runOnNonUiThread(task)
}
