/*
 * Runnable for a ServiceLink. Mode 0 reports a disconnect to the owning UploadController, for a
 * component built from the controller's context. Any other mode drops the controller's service
 * client and flushes its queue.
 */
package app.upload;

import android.content.ComponentName;
import android.content.Context;

import app.upload.KeyStrings;

public final class ServiceConnectTask implements Runnable {
    public final int mode;
    public final ServiceLink owner;

    public ServiceConnectTask(final ServiceLink owner, final int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.owner = owner;
                break;
            case 1:
                this.owner = owner;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final UploadController owner = this.owner.owner;
                final Context context = owner.serviceContext.O8〇oO8〇88;
                UploadController.onServiceDisconnected(owner, new ComponentName(context, KeyStrings.decode("", "")));
                return;
            }
            default:
                // The client is cleared before flushing, so flushQueue runs with serviceClient
                // already null.
                this.owner.owner.serviceClient = null;
                this.owner.owner.flushQueue();
                break;
        }
    }
}
