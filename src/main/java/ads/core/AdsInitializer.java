/*
 * Unwraps a Context from the service's payload info, builds a MediaView2 with it and hands that
 * view back to the service inside a CallbackHolder, all during construction.
 */
package ads.core;

import android.content.Context;
import android.os.RemoteException;

import ads.legacy.AdListeners;
import ads.legacy.MediaView2;
import app.util3.AppLog;
import ads.core.CallbackHolder;

/**
 * Hands a {@link MediaView2} built from the service's context back to the service.
 */
public final class AdsInitializer implements AdListeners {
    public final RemoteAdService service;

    public AdsInitializer(RemoteAdService service) {
        this.service = service;
        Context ctx = null;
        try {
            ctx = (Context) CallbackHolder.unwrap(service.getPayloadInfo());
        } catch (NullPointerException | RemoteException e) {
            AppLog.errorThrowable("", e);
        }

        // NullPointerException or RemoteException from the lookup is only logged and leaves ctx
        // null, which skips the callback.
        if (ctx != null) {
            MediaView2 banner = new MediaView2(ctx);
            try {
                service.handleCallback(new CallbackHolder<>(banner));
            } catch (RemoteException e) {
                AppLog.errorThrowable("", e);
            }
        }
    }
}
