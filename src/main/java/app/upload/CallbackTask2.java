/*
 * Runnable that passes an UploadRequest to the UploadController's service client, logging a
 * warning and doing nothing more when no client is set. In mode 0 it calls forwardRequest and then
 * asks the controller to schedule an upload even if that call threw RemoteException. In any other
 * mode it calls finishRequest and schedules only when the call returns normally. The client is
 * read from the controller when run() executes, not at construction.
 */
package app.upload;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

// Hands the request to the service client; mode 0 and any other mode use different client calls.
public final class CallbackTask2 implements Runnable {
    /**
     * Picks the branch in run(): 0 selects forwardRequest, every other value selects
     * finishRequest.
     */
    public final int mode;
    public final UploadController owner;
    public final UploadRequest callback;

    public CallbackTask2(UploadController controller, UploadRequest request, int i) {
        mode = i;
        if (i != 1) {
            owner = controller;
            callback = request;
        } else {
            owner = controller;
            callback = request;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                UploadController controller = owner;
                ClientCallback client = controller.serviceClient;
                if (client == null) {
                    controller.measurement.logger()
                            .warning.warn(Strings.XorCodec.keyOf("", ""));
                } else {
                    try {
                        // A null request throws NullPointerException here before the client is
                        // touched, and only RemoteException is caught.
                        Preconditions.checkNotNull(callback);
                        client.forwardRequest(callback);
                    } catch (RemoteException e) {
                        controller.measurement.logger()
                                .warning.warnWithArg(Strings.XorCodec.keyOf("", ""), e);
                    }
                    // Sits after the try, so a RemoteException from forwardRequest is logged and
                    // the upload is still scheduled.
                    controller.scheduleUpload();
                }
                break;

            default:
                UploadController controller1 = owner;
                ClientCallback client1 = controller1.serviceClient;
                if (client1 == null) {
                    controller1.measurement.logger()
                            .warning.warn(Strings.XorCodec.keyOf("", ""));
                } else {
                    try {
                        Preconditions.checkNotNull(callback);
                        client1.finishRequest(callback);
                        // Inside the try, so a RemoteException from finishRequest skips
                        // scheduling.
                        controller1.scheduleUpload();
                    } catch (RemoteException e) {
                        controller1.measurement.logger()
                                .warning.warnWithArg(Strings.XorCodec.keyOf("", ""), e);
                    }
                }
        }
    }
}
