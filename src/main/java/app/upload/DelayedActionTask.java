/*
 * Runnable that carries an owning EventManager, a timestamp and a mode. In mode 0, run records the
 * timestamp and logs it. In any other mode, it resets the owner's data at that timestamp and then
 * asks for the app instance id.
 */
package app.upload;

import app.upload.KeyStrings;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedActionTask implements Runnable {
    public final int mode;
    public final EventManager owner;
    public final long timestamp;

    public DelayedActionTask(final EventManager owner, final long timestamp, final int mode) {
        this.mode = mode;
        // Both branches store the same two fields, so only mode decides the path run takes.
        switch (mode) {
            default:
                this.owner = owner;
                this.timestamp = timestamp;
                break;
            case 1:
                this.owner = owner;
                this.timestamp = timestamp;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.service.〇oO00O().〇00oOOo.record(this.timestamp);
                this.owner.service.O〇〇〇o().infoLogger.log(KeyStrings.decode("", ""), this.timestamp);
                return;
            default:
                // The reset runs before the instance id request, and no later code here reads the
                // AtomicReference.
                this.owner.resetData(this.timestamp, true);
                this.owner.service.O〇8O08OOo().getAppInstanceId(new AtomicReference<>());
        }
    }
}
