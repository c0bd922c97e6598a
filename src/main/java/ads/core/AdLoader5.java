/*
 * Client-side wrapper around a remote ad service. The constructor obtains a RemoteService once,
 * and every other method forwards a setting or a callback to it. Callbacks are wrapped in adapter
 * objects (ForwardingListener4, SignalCallbackWrapper, CallbackHolder) before they go to the
 * service. Each forwarding method does nothing when remoteAd is null. A RemoteException is logged
 * as a warning instead of being rethrown, so callers never see remote failures.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;
import app.util3.AppLog;

public final class AdLoader5<AdT> extends app.service2.AbstractRemoteClient {
    public final AdRequestBuilder adFormat;
    public final RemoteService remoteAd;
    public final MediationAdapterCreator mutableCallbacks;
    public final Context appContext;

    public AdLoader5(Context context, String str) {
        this.mutableCallbacks = new MediationAdapterCreator();
        this.appContext = context;
        this.adFormat = AdRequestBuilder.INSTANCE;
        ClientFactories sessionContext = SessionIds.INSTANCE.sessionFactory;
        AdSizeParcel requestInfo = new AdSizeParcel();
        // Fails fast with NullPointerException if the shared session factory is unset, before any
        // service creation is attempted.
        Objects.requireNonNull(sessionContext);
        // Mode 2 selects the default branch of TaskCallable4, so the service comes from the
        // interstitial factory or from an ad loader created with type code 2. The same
        // mutableCallbacks object is passed as the listener.
        this.remoteAd = (RemoteService) new TaskCallable4(sessionContext, context, requestInfo, str, this.mutableCallbacks, 2).create(context, false);
    }

    @Override
    public final void setConnectionEnabled(boolean z) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (!(this.remoteAd == null)) {
                this.remoteAd.setDebugMode(z);
            }
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringTable.StringDecoder.decode("", ""), e);
        }
    }

    @Override
    public final void onStatusChanged(ads.signal.AdEventListener callback) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (!(this.remoteAd == null)) {
                this.remoteAd.registerResultListener(new ForwardingListener4(callback));
            }
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringTable.StringDecoder.decode("", ""), e);
        }
    }

    @Override
    public final void onDataReceived(ads.signal.SignalCallback signalCallback) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (!(this.remoteAd == null)) {
                this.remoteAd.setAdResponseCallback(new SignalCallbackWrapper(signalCallback));
            }
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringTable.StringDecoder.decode("", ""), e);
        }
    }

    @Override
    public final void onActivityBound(Activity activity) {
        // A null activity is only logged. The call still goes on and wraps null in a
        // CallbackHolder.
        if (activity == null) {
            AppLog.warn(StringTable.StringDecoder.decode("", ""));
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (!(this.remoteAd == null)) {
                this.remoteAd.setCallbackBinder(new CallbackHolder<>(activity));
            }
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringTable.StringDecoder.decode("", ""), e);
        }
    }
}
