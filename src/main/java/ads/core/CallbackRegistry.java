/*
 * Keeps the three callbacks in atomic references, so different threads can set and read them
 * without locking.
 */
package ads.core;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.strings.XorCodec;
import app.util3.AppLog;

/**
 * The callbacks of a shown-by-itself ad: the listener told once the ad is ready, the callback of the
 * full-screen show and the paid-event callback the app set.
 */
public final class CallbackRegistry {
    public final AtomicReference<ServiceListener> readyListener = new AtomicReference<>();
    public final AtomicReference<ServiceCallback> serviceCallback = new AtomicReference<>();
    public final AtomicReference<AdResponseCallback> responseCallback = new AtomicReference<>();

    /** Hands the ready ad to the listener, if one is set. */
    public void 〇oO(AdService3 ad) {
        // The listener is read once, so a concurrent change cannot make it null between the check
        // and the call.
        ServiceListener listener = readyListener.get();
        if (listener == null) {
            return;
        }
        try {
            listener.onServiceReady(ad);
        } catch (RemoteException e) {
            AppLog.warnWithCaller(XorCodec.decode("", ""), e);
        }
    }
}
