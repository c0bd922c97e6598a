/*
 * Builder adds a chaining setText and a subText property. The property's setter both stores the
 * value and applies it to the notification, so reading subText back gives the last value set.
 */
package notification

import android.content.Context
import androidx.core.app.NotificationCompat

/** Notification building for the VPN service. */
class NotificationHelper {
    /** A notification builder whose texts can be set in place while the notification is updated. */
    class Builder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
        fun setText(text: CharSequence?): Builder {
            setContentText(text)
            return this
        }

        var subText: CharSequence? = null
            set(value) {
                // Storing the value in the backing field is what lets later reads return it,
                // because the underlying builder is only ever written to.
                field = value
                setSubText(value)
            }

        companion object {
            /** Cuts a text to the length that a notification keeps. */
            @JvmStatic
            fun prepareText(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
        }
    }
}
