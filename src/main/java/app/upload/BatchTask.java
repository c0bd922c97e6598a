/*
 * The task reads the controller's service client only when it runs, not when it is queued. If the
 * client has gone away by then, the task logs the caller id and drops the event.
 */
package app.upload;

import com.google.android.gms.common.internal.Preconditions;

import app.strings.XorCodec;

/**
 * Hands a logged event to the bound measurement service (queued by EventManager): the event goes with the
 * upload unless it was already stored locally. The caller id names the app that logged it, for the log.
 */
public final class BatchTask implements Runnable {
    public final UploadController controller;
    public final UploadRequest request;
    public final boolean stored;
    public final EventParcel event;
    public final String callerId;

    public BatchTask(UploadController controller, UploadRequest request, boolean stored, EventParcel event, String callerId) {
        this.controller = controller;
        this.request = request;
        this.stored = stored;
        this.event = event;
        this.callerId = callerId;
    }

    @Override
    public final void run() {
        ClientCallback client = controller.serviceClient;
        if (client == null) {
            controller.measurement.O〇〇〇o().Oo0.〇o0〇o0(XorCodec.decode("", ""), callerId);
            return;
        }
        // The request is required only once a client exists; a null request throws here, before
        // any upload starts.
        Preconditions.checkNotNull(request);
        controller.uploadFromDatabase(client, stored ? null : event, request);
        // Scheduling comes after the hand-over to the client, and the task runs it in every case
        // where a client was present.
        controller.scheduleUpload();
    }
}
