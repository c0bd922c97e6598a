/*
 * INSTANCE.get builds a new holder on every call, wrapping a fresh AppEventsLogger for the given
 * context in a PurchaseRecorder.
 */
package app.feature

import android.content.Context
import com.facebook.appevents.AppEventsLogger

/** The app-events logger of the Facebook SDK, through which paid ad values are reported as purchases. */
class ClientHolder private constructor(@JvmField val recorder: PurchaseRecorder) {
    companion object INSTANCE {
        fun get(context: Context) = ClientHolder(PurchaseRecorder(AppEventsLogger.newLogger(context)))
    }
}
