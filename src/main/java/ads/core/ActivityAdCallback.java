/*
 * Connects an overlay presenter to the ad-callback interface. Callbacks it receives go into a
 * shared CallbackRegistry, and display requests go to the presenter along with a mute flag.
 * registerListener reads that flag at call time, so setEnabled must run before it to take effect.
 */
package ads.core;

import android.app.Activity;
import android.os.RemoteException;

import app.util3.AppLog;
import strings.Strings;
import ads.core.CallbackBinder;
import ads.core.CallbackHolder;

public final class ActivityAdCallback extends AdCallbackBase {
    public final OverlayActivityAction presenter;
    public final RemoteService adHolder;
    public final CallbackRegistry callbacks;
    /**
     * Starts false in the constructor and is read only when registerListener shows the overlay.
     */
    public boolean muted;

    public ActivityAdCallback(OverlayActivityAction presenter, RemoteService remoteService, CallbackRegistry callback) {
        muted = false;
        this.presenter = presenter;
        adHolder = remoteService;
        callbacks = callback;
    }

    @Override
    public final RemoteService getStatus() {
        return adHolder;
    }

    @Override
    public final void setEnabled(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final void registerListener(CallbackBinder callbackBinder, ServiceCallback serviceCallback) {
        try {
            // keeps the RemoteException handler below valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            // The callback is stored first, so the registry already holds it during the
            // showOverlay call.
            callbacks.serviceCallback.set(serviceCallback);
            // The binder must unwrap to an Activity; anything else throws ClassCastException,
            // which the RemoteException handler does not catch.
            presenter.showOverlay((Activity) CallbackHolder.unwrap(callbackBinder), serviceCallback, muted);
        } catch (RemoteException e) {
            AppLog.warnWithCaller(Strings.decode("", ""), e);
        }
    }

    @Override
    public final void setSession(AdResponseCallback adResponseCallback) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(
                Strings.decode("", ""));
        CallbackRegistry registry = callbacks;
        // A registry passed in as null makes this method a no-op after the main-thread check.
        if (registry != null) {
            registry.responseCallback.set(adResponseCallback);
        }
    }

    @Override
    public final ExceptionInfo getInfo() {
        // Returns presenter.info only while the overlayInfoEnabled flag is on; otherwise it
        // returns null.
        if (!FlagProvider.instance.flags.get(ConfigFlags.overlayInfoEnabled).booleanValue()) {
            return null;
        }
        return presenter.info;
    }

    @Override
    public final void setOptions(AdEventListener adEventListener) {
    }
}
