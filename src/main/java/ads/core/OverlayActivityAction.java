/*
 * Shows an ad overlay activity, using the given activity or else the stored context. showOverlay
 * first checks a flag-gated condition on the launch context; when it holds, it logs, notifies the
 * listener, may start a service, and stops. Otherwise, a repeated call logs and, when the fallback
 * flag is on, sends an error result to the listener. A first call asks overlayLauncher to launch
 * and sets overlayShown only if the launch does not throw. destroy also destroys the ad web view
 * when one is present.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;

import app.strings.XorCodec;
import ads.webview.SignalServices;
import app.util3.AppLog;

public final class OverlayActivityAction extends BaseHolder {

    public final Context context;
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWebView;
    public final int adType;
    public final MediationAdapterHolder adRequestInfo;
    public final LoadCallback2 overlayLauncher;
    public final TimedFutureTask overlayListener;
    /**
     * Set after the first launch that does not throw; later showOverlay calls do not launch again.
     */
    public boolean overlayShown = false;

    public OverlayActivityAction(SessionContext session, Context context, com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWebView,
            int adType, MediationAdapterHolder adRequestInfo, LoadCallback2 overlayLauncher, TimedFutureTask overlayListener) {
        super(session);
        this.adWebView = adWebView;
        this.context = context;
        this.adType = adType;
        this.adRequestInfo = adRequestInfo;
        this.overlayLauncher = overlayLauncher;
        this.overlayListener = overlayListener;
    }

    @Override
    public final void destroy() {
        super.destroy();
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView = adWebView;
        if (webView != null) {
            webView.destroy();
        }
    }

    public final void showOverlay(Activity activity, ServiceCallback serviceCallback, boolean launchFlag) {
        Context launchContext = activity;
        // A null activity falls back to the context given at construction.
        if (activity == null) {
            launchContext = context;
        }
        FlagKey<Boolean> overlayKey = FlagKeys.overlayFlag;
        FlagStore flagStore = FlagStore.instance;
        if (flagStore.flags.get(overlayKey).booleanValue()) {
            SignalServices signals = SignalServices.instance;
            com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = signals.viewReporter;
            // When the overlay flag is on and this check on the launch context passes, the method
            // returns without trying to launch the overlay.
            if (com.google.android.gms.ads.internal.util.u3007O_2.〇〇(launchContext)) {
                AppLog.warn(XorCodec.decode("", ""));
                overlayListener.o〇8oo〇O8(AdEventListener2::onAdEvent);
                FlagKey<Boolean> secondaryKey = FlagKeys.secondaryFlag;
                // The service is started only when the secondary flag is also on, using the title
                // from the session's response config.
                if (flagStore.flags.get(secondaryKey)
                    .booleanValue())
                     new ServiceConnector2(launchContext.getApplicationContext(), signals.sdkInfo.getLooper2()).startService(((ResponseConfig) super.context.response.second.second).title);
                return;
            }
        }
        // A repeat call only logs and, under the fallback flag, notifies the listener; the launch
        // block below is skipped because overlayShown is still true.
        if (overlayShown) {
            AppLog.warn(XorCodec.decode("", ""));
            FlagKey<Boolean> fallbackKey = FlagKeys.fallbackFlag;
            if (flagStore.flags.get(fallbackKey).booleanValue()) {
                com.google.android.gms.internal.ads.OO0OoO08O_2 listener = overlayListener;
                ParcelableInfo result = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(10, null, null);
                listener.o〇8oo〇O8(new CallbackInvoker(result, 0));
            }
        }
        if (!overlayShown) {
            try {
                overlayLauncher.onLoaded(launchFlag, launchContext, overlayListener);
            } catch (ConfigException exception) {
                FlagKey<Boolean> fallbackKey = FlagKeys.fallbackFlag;
                if (FlagStore.instance.flags.get(fallbackKey).booleanValue()) {
                    overlayListener.onAdFailed(exception);
                    return;
                } else {
                    serviceCallback.onResult(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇Ooo(exception));
                    return;
                }
            }
            overlayShown = true;
        }
    }
}
