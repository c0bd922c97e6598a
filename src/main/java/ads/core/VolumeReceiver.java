/*
 * onReceive ignores the context and the intent's contents. It posts updateVolumeState to the
 * monitor's handler, so every broadcast leads to a fresh volume read on that handler's thread, not
 * on the receiver's.
 */
package ads.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Told by the system when a stream's volume changes; the monitor then reads the volume again on its handler. */
public final class VolumeReceiver extends BroadcastReceiver {
    public final VolumeMonitor monitor;

    public VolumeReceiver(VolumeMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VolumeMonitor owner = this.monitor;
        owner.handler.post(owner::updateVolumeState);
    }
}
