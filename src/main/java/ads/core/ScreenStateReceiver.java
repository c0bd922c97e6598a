/*
 * Tracks whether the screen is on from two broadcast actions. The receiver registers itself in its
 * constructor, so it is active once built. screenOn is true until the first matching broadcast
 * arrives.
 */
package ads.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import strings.StringDecoder;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public boolean screenOn = true;

    public ScreenStateReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode("", ""));
        intentFilter.addAction(StringDecoder.decode("", ""));
        context.registerReceiver(this, intentFilter);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The first action sets screenOn to true and the second sets it to false. Any other action
        // leaves the flag unchanged.
        if (StringDecoder.decode("", "").equals(intent.getAction())) {
            this.screenOn = true;
        } else if (StringDecoder.decode("", "").equals(intent.getAction())) {
            this.screenOn = false;
        }
    }
}
