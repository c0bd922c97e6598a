/*
 * Launches an ad overlay once loading finishes. onLoaded takes the request from webViewRef and
 * picks a view to show. That view is either the existing adView or a newly created web view. It
 * then builds AdRequestOptions from the video controller and the request config, and hands an
 * AdOverlayInfoParcel to OverlayLauncher. All inputs come from the constructor and are never
 * reassigned.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import ads.overlay.OverlayLauncher;
import ads.webview.AdRequestOptions;
import ads.webview.SignalServices;
import app.strings.XorCodec;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import app.util3.AppLog;

public final class OverlayLauncher2 implements LoadCallback2 {
    public final Context context;
    public final WebViewFactory viewFactory;
    public final AdResponseParams adResponse;
    public final AdConfigParcel overlayProps;
    public final RemoteConfig2 adRequest;
    public final ExecutableFuture<ListenableRequest> webViewRef;
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView;
    public final FlagState videoController;
    /**
     * Guards every use of videoController. When false, the options get false, false and 0.0, and
     * no controller is attached to the tracker.
     */
    public final boolean hasVideoController;

    @Override
    public final void onLoaded(boolean enabled, Context context, TimedFutureTask timedFutureTask) {
        // The request is needed on every path, because its events, tracker and adapter feed both
        // the new view and the parcel.
        ListenableRequest request = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o8o0(webViewRef);
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 overlayView;
        try {
            RemoteConfig2 remoteConfig2 = adRequest;
            // The existing view is reused unless O〇O() is true and the overlayWebView flag is set.
            // Both must hold before a new view is created.
            if (!adView.O〇O()) {
                overlayView = adView;
            } else {
                ConfigFlag<Boolean> flag = ConfigFlags.overlayWebView;
                if (!FlagStore.instance.flags.get(flag).booleanValue()) {
                    overlayView = adView;
                } else {
                    // A fresh web view is created for the overlay and wired to the request's events.
                    overlayView = viewFactory.createView(adResponse.context, null, null);
                    RewardCallbacks events = request.getEvents();
                    RewardMessageForwarder forwarder = new RewardMessageForwarder(events);
                    String eventName = XorCodec.decode("", "");
                    com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView = overlayView;
                    webView.OO0O(eventName, forwarder);
                    AdFuture loadTracker = new AdFuture(overlayView);
                    View asView = (View) overlayView;
                    request.getTracker().attachView(overlayView, true, hasVideoController ? videoController : null);
                    // The load and ready callbacks are installed on the view's client before
                    // loadDataWithBaseURL, so events from this page reach them.
                    ResponseListener client = webView.〇0o0o〇8O〇();
                    ChangeListener loadCallback = new ChangeListener(loadTracker, 0);
                    ((com.google.android.gms.internal.ads.ou3007u3007_2) client).O〇0O8Oo = loadCallback;
                    ResponseListener readyClient = webView.〇0o0o〇8O〇();
                    ViewReadyCallback readyCallback = new ViewReadyCallback(overlayView);
                    ((com.google.android.gms.internal.ads.ou3007u3007_2) readyClient).O〇8O08OOo = readyCallback;
                    ProfileInfo profile = remoteConfig2.profile;
                    // The page comes from the profile's base URL and HTML, the same pair that
                    // later goes into the parcel.
                    webView.loadDataWithBaseURL(profile.baseUrl, profile.html, XorCodec.decode("", ""), XorCodec.decode("", ""), null);
                }
            }
        } catch (WrappedSecurityException e) {
            // A security failure while picking or building the view is logged, and the overlay is
            // not launched.
            AppLog.errorThrowable("", e);
            return;
        }
        overlayView.O〇80808(true);
        Object optionsCreator = AdRequestOptions.CREATOR;
        boolean flagActive = hasVideoController ? videoController.resolve(false) : false;
        com.google.android.gms.ads.internal.util.u3007O_2 deviceUtil = SignalServices.instance.viewReporter;
        boolean deviceFlag = com.google.android.gms.ads.internal.util.u3007O_2.OO〇8(this.context);
        boolean flagReady = hasVideoController ? videoController.value() : false;
        float ratio = hasVideoController ? videoController.getFloat() : 0.0F;
        RemoteConfig2 requestConfig = adRequest;
        boolean retryEnabled = requestConfig.retryEnabled;
        boolean strictMode = requestConfig.strictMode;
        AdRequestOptions adRequestOptions = new AdRequestOptions(flagActive, deviceFlag, flagReady, ratio, enabled, retryEnabled, strictMode);
        // The timeout is scheduled just before launch. A null task skips it and is passed on as
        // null.
        if (timedFutureTask != null) {
            timedFutureTask.scheduleTimeout();
        }
        Object parcelCreator = AdOverlayInfoParcel.CREATOR;
        ForwardingAdapter forwardingAdapter = request.getAdapter();
        RemoteConfig2 overlayConfig = adRequest;
        int i = overlayConfig.startIndex;
        AdConfigParcel adConfigParcel = this.overlayProps;
        String str = overlayConfig.token;
        ProfileInfo profileInfo = overlayConfig.profile;
        String baseUrl = profileInfo.baseUrl;
        String html = profileInfo.html;
        String adUnitId = adResponse.adUnitId;
        // The parcel combines the adapter, the chosen view, the start index, the overlay props,
        // the token, the options, the page source and the ad unit id.
        OverlayLauncher.launchOverlay(context,
                new AdOverlayInfoParcel(forwardingAdapter, overlayView, i, adConfigParcel, str, adRequestOptions, baseUrl, html, adUnitId, timedFutureTask), true);
    }

    public OverlayLauncher2(Context context, WebViewFactory adViewFactory, AdResponseParams adResponseParams, AdConfigParcel adConfigParcel, RemoteConfig2 remoteConfig2, ExecutableFuture<ListenableRequest> executableFuture, com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView, FlagState flagState, boolean hasVideoController) {
        this.context = context;
        this.viewFactory = adViewFactory;
        this.adResponse = adResponseParams;
        this.overlayProps = adConfigParcel;
        this.adRequest = remoteConfig2;
        this.webViewRef = executableFuture;
        this.adView = adView;
        this.videoController = flagState;
        this.hasVideoController = hasVideoController;
    }
}
