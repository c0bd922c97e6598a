/*
 * Holds one shared Runnable that calls ModelManager.enable each time it runs.
 */
package app.text3

import com.facebook.appevents.ml.ModelManager

/** The work that starts privacy protection, handed on to the Facebook SDK's model manager. */
object ConfigKeys {
    @JvmField
    val TASK = Runnable { ModelManager.enable() }
}
