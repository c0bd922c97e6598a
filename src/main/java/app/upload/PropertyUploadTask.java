/*
 * Checks for a bound client, hands the request to the controller with or without the property,
 * then asks the controller to schedule the next upload.
 */
package app.upload;

import com.google.android.gms.common.internal.Preconditions;

import app.strings.XorCodec;

/**
 * Hands a conditional user property to the bound measurement service (queued by
 * UploadController.sendBundle): the copy goes with the upload unless it was already stored locally.
 */
public final class PropertyUploadTask implements Runnable {
    public final UploadController controller;
    public final UploadRequest request;
    public final boolean stored;
    public final ConditionalPropertyParcel property;
    public final ConditionalPropertyParcel original;

    public PropertyUploadTask(UploadController controller, UploadRequest request, boolean stored,
            ConditionalPropertyParcel property, ConditionalPropertyParcel original) {
        this.controller = controller;
        this.request = request;
        this.stored = stored;
        this.property = property;
        this.original = original;
    }

    @Override
    public final void run() {
        ClientCallback client = controller.serviceClient;
        // With no bound client the task only logs and ends, so neither the property nor a new
        // upload schedule goes out.
        if (client == null) {
            controller.measurement.O〇〇〇o().Oo0.〇O8(XorCodec.decode("", ""));
            return;
        }
        // This check comes after the client test, so a null request with no client returns quietly
        // instead of throwing.
        Preconditions.checkNotNull(request);
        // When stored is true, null is passed and the property is left out of this call; otherwise
        // the property goes with it.
        controller.uploadFromDatabase(client, stored ? null : property, request);
        controller.scheduleUpload();
    }
}
