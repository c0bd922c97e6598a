/*
 * Drives the load of one hidden overlay at a time. loadOverlay checks the preconditions, creates a
 * web view, hooks this controller into the view's response listener, loads a URL taken from a flag
 * and launches the overlay. Two events must both arrive before showWhenReady posts an
 * ActionRunnable to the shared executor: onShown sets ready, and onResult(true) sets shown.
 * onResult(int) ends the cycle: it destroys the web view, calls the callback with null unless a
 * failure was already reported, and resets all state so the next load can start. Every method that
 * changes state is synchronized on this controller, so the flags always change together.
 */
package ads.core;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import ads.overlay.OverlayEventListener;
import ads.overlay.OverlayLauncher;
import ads.webview.SignalServices;
import app.strings.XorCodec;
import app.util3.AppLog;

public final class OverlayLoadController implements OverlayEventListener, BooleanCallback {
    public final Context context;
    public final AdConfigParcel versionInfo;
    /**
     * Assigned only after the web view is set up. A failure before that point reports to the
     * argument callback and leaves this field as it was.
     */
    public com.google.android.gms.internal.ads.Ou3007oO_2 callback;
    public com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView;
    /**
     * Must be set by its owner before loadOverlay, or checkPreconditions fails with code 16.
     */
    public SensorStateManager adConfig;
    /**
     * Set by onResult(true). Together with ready it gates showWhenReady, and while either flag is
     * set, checkPreconditions refuses a new load.
     */
    public boolean shown;
    public boolean ready;
    /**
     * Set when onResult(false) has already called the callback, so that onResult(int) does not
     * call it again.
     */
    public boolean destroyed;
    /**
     * The time of the last launch, taken from the services clock. It is 0 after a finished cycle,
     * so the interval check then compares the current time with the interval alone.
     */
    public long lastLoadTime;

    public synchronized void loadOverlay(com.google.android.gms.internal.ads.Ou3007oO_2 callback, MessageDispatcher dispatcher) {
        // A failed check has already told the callback, so the method just returns.
        if (!checkPreconditions(callback)) {
            return;
        }

        SignalServices services;
        try {
            services = SignalServices.instance;
            com.google.android.gms.internal.ads.Ou3007O_2 client = services.settings;
            // Creates the overlay's web view with mostly empty or default arguments. A
            // WrappedSecurityException thrown while creating it is reported to the callback with
            // code 17.
            webView = com.google.android.gms.internal.ads.Ou3007O_2.O8〇oO8〇88(
                    context,
                    DisplayMode.none(),
                    "",
                    false,
                    false,
                    null,
                    null,
                    versionInfo,
                    null,
                    null,
                    null,
                    new com.google.android.gms.internal.ads.u3007o08o_2(),
                    null,
                    null);
        } catch (WrappedSecurityException e) {
            AppLog.warnThrowable(XorCodec.decode("", ""), e);
            try {
                callback.o〇8oo〇O8(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(17, XorCodec.decode("", ""), null));
            } catch (RemoteException ignored) {
            }
            return;
        }

        // The created view is cast to AdWebViewWrapper, and its response listener is where this
        // controller hooks in. A missing listener is also reported with code 17.
        AdWebViewWrapper wrapper = (AdWebViewWrapper) webView;
        ResponseListener responseListener = wrapper.getResponseListener();
        if (responseListener == null) {
            AppLog.warn(XorCodec.decode("", ""));
            try {
                callback.o〇8oo〇O8(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(17, XorCodec.decode("", ""), null));
            } catch (RemoteException ignored) {
            }
            return;
        }

        // Stored only once setup has succeeded, so an earlier failure never leaves a callback
        // behind for onResult to call.
        this.callback = callback;
        ((com.google.android.gms.internal.ads.ou3007u3007_2) responseListener).〇O8(null, null, null, null, null, false, null, null, null, null, null, null, null, null, dispatcher, null);
        ((com.google.android.gms.internal.ads.ou3007u3007_2) responseListener).O〇0O8Oo = this;

        // The URL comes from a flag value. Loading starts before the overlay is launched.
        webView.loadUrl(FlagStore.instance.values.getValue(FlagKeys.adUrlFlag));

        // The parcel carries this controller, the web view and the version info to the launched
        // overlay.
        OverlayLauncher.launchOverlay(
                context,
                new AdOverlayInfoParcel(this, webView, versionInfo),
                true);
        // Stamped after the launch. checkPreconditions measures the minimum interval from this
        // time.
        lastLoadTime = services.buildInfo.currentTimeMillis();
    }

    @Override
    public synchronized void onResult(int result) {
        // The web view is destroyed at every finish, whatever happened earlier in the cycle.
        webView.destroy();
        if (!destroyed) {
            AppLog.verbose(XorCodec.decode("", ""));
            if (callback != null) {
                try {
                    callback.o〇8oo〇O8(null);
                } catch (RemoteException ignored) {
                }
            }
        }

        // Resets every flag and drops the callback, so the next loadOverlay passes the pending
        // check. Setting lastLoadTime to 0 also clears the interval wait.
        ready = false;
        shown = false;
        lastLoadTime = 0L;
        destroyed = false;
        callback = null;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public synchronized void onShown() {
        // The overlay side is ready, but showing still waits for a successful onResult(true).
        ready = true;
        showWhenReady();
    }

    @Override
    public synchronized void onResult(boolean postResult) {
        // Success: mark the load shown and show it if the overlay is already ready. Whichever of
        // this and onShown comes second triggers the show, so their order does not matter.
        if (postResult) {
            AppLog.verbose(XorCodec.decode("", ""));
            shown = true;
            showWhenReady();
            return;
        }

        // Failure: report code 17, mark destroyed so that onResult(int) does not call the callback
        // again, and destroy the web view. shown and ready keep their values until onResult(int)
        // resets them.
        AppLog.warn(XorCodec.decode("", ""));
        try {
            if (callback != null) {
                callback.o〇8oo〇O8(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(17, null, null));
            }
        } catch (RemoteException ignored) {
        }

        destroyed = true;
        webView.destroy();
    }

    public synchronized boolean checkPreconditions(com.google.android.gms.internal.ads.Ou3007oO_2 callback) {
        // When the flag is off, the load fails with code 16 and nothing is loaded.
        if (!FlagStore.instance.values.getValue(FlagKeys.preconditionFlag)) {
            AppLog.warn(XorCodec.decode("", ""));
            try {
                callback.o〇8oo〇O8(
                        com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(
                                16,
                                null,
                                null));
            } catch (RemoteException ignored) {
            }

            return false;
        }

        if (adConfig == null) {
            AppLog.warn(XorCodec.decode("", ""));
            try {
                callback.o〇8oo〇O8(
                        com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(
                                16,
                                null,
                                null));
            } catch (RemoteException ignored) {
            }

            return false;
        }

        // Only load when nothing is pending and the minimum interval has passed.
        if (!shown && !ready) {
            // Reached only when neither shown nor ready is set. For example, with lastLoadTime
            // 1000 and an interval of 500, a new load is allowed from time 1500 on, and a call at
            // 1499 fails.
            if (SignalServices.instance.buildInfo.currentTimeMillis() >= (lastLoadTime +
                    FlagStore.instance.values.getValue(FlagKeys.minIntervalFlag))) {
                return true;
            }
        }

        // Reached when a load is still pending or the interval has not yet passed; either case is
        // reported as code 19.
        AppLog.warn(XorCodec.decode("", ""));
        try {
            callback.o〇8oo〇O8(
                    com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(
                            19,
                            null,
                            null));
        } catch (RemoteException ignored) {
        }

        return false;
    }

    public synchronized void showWhenReady() {
        if (shown && ready) {
            // Both flags must be set. The ActionRunnable holds this controller and runs on the
            // shared executor.
            ExecutorHolder.sharedExecutor.execute(new ActionRunnable(this));
        }
    }

    /**
     * Only the context and the version info are fixed here. Every other field starts as null,
     * false or 0.
     */
    public OverlayLoadController(Context context, AdConfigParcel versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onError() {
    }
}
