/*
 * Looks up the notification system service on every call instead of keeping it. When that lookup
 * gives null, the answer is false, so a missing service counts as the app being unable to reach
 * the user.
 */
package network;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Whether the app can still reach the user while the device is offline: the offline click flow asks it
 * before offering to notify the user once the device is back online, so it tells whether the app's
 * notifications are enabled.
 */
public final class ConnectivityState {
    private final Context context;

    public ConnectivityState(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled();
    }
}
