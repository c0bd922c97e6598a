/*
 * Gives the log setup no extra object formatters, a new AndroidPrinter on each call to
 * defaultPrinter, and warnings sent to the Android log under the LogPlatform tag. instance is a
 * shared ready-made object.
 */
package logplatform

import android.util.Log
import app.log.output.AndroidPrinter
import app.log.output.LogPrinter

/** What the log setup takes from the platform: its default printer, object formatters and warnings. */
class LogPlatform {
    /** Formatters for particular object types; Android needs none beyond the defaults. */
    fun objectFormatters(): Map<Class<*>, Any> = emptyMap()

    fun defaultPrinter(): LogPrinter = AndroidPrinter()

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    companion object {
        private const val TAG = "LogPlatform"

        @JvmField
        val instance = LogPlatform()
    }
}
