/*
 * Wraps an ad web view in a FrameLayout that implements the same interface, so the wrapper can
 * stand in wherever the web view is expected. Almost every call is forwarded unchanged to the
 * wrapped view. A few methods add their own work first: O0o〇〇, onPause and 〇〇00 check the main
 * thread and act on the BannerHolder's adView. The destroyed flag lets ooO00〇O00 run its teardown
 * only once, and O〇O reports that flag. destroy delays the wrapped view's teardown when a
 * CallbackBinder is present, and several behaviours and size queries switch on FlagStore flags.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ads.core.CallbackBinder;
import ads.overlay.AdOpenRequest;
import ads.overlay.AdOverlayActivity;
import ads.overlay.TaskRunnable;
import ads.webview.AdViewHolder;
import ads.webview.SignalServices;
import app.strings.Strings;
import app.util3.IAdInspectorService;
import app.util3.VolumeState;

public final class AdWebViewWrapper extends FrameLayout implements com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 {
    /**
     * The target of all forwarding. Some methods cast it to View, WebView or ou30078oou3007O8_2,
     * so at runtime it must be all of these or those calls throw ClassCastException.
     */
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 wrappedWebView;
    /**
     * Starts false and is set only by the first call of ooO00〇O00, through compareAndSet. O〇O
     * reads it.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean();
    /**
     * Built once in the constructor and returned by 〇o〇0〇8. Its adView field is cleared by O0o〇〇.
     */
    public final BannerHolder adOverlay;

    public AdWebViewWrapper(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 wrappedWebView) {
        // Uses the wrapped view's context so that the wrapper and its child share one context.
        super(wrappedWebView.getContext());
        this.wrappedWebView = wrappedWebView;
        // The holder is built from a nested field of the wrapped view, read through its concrete
        // type. The wrapper itself is passed for both of the remaining arguments.
        this.adOverlay = new BannerHolder(((com.google.android.gms.internal.ads.ou30078oou3007O8_2) wrappedWebView).〇8〇0.〇O8, this, this);
        // The wrapped view becomes this wrapper's first child. ooO00〇O00 later detaches it again
        // from whatever parent it then has.
        addView((View) wrappedWebView);
    }

    @Override
    public final void O0o〇〇() {
        // If the holder has an adView, this runs the adView's own teardown calls and prepareAsync
        // on its video view, removes it from the holder's container and clears it. The call is
        // then forwarded in every case.
        BannerHolder holder = this.adOverlay;
        Objects.requireNonNull(holder);
        com.google.android.gms.common.internal.Preconditions.checkMainThread(Strings.decode("", ""));
        com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 bannerInfo = holder.adView;
        if (bannerInfo != null) {
            bannerInfo.o〇0〇8o〇.O8〇oO8〇88();
            AbstractVideoView videoView = bannerInfo.O〇0O8Oo;
            if (videoView != null) {
                videoView.prepareAsync();
            }
            bannerInfo.〇Ooo();
            holder.container.removeView(holder.adView);
            // Clearing the field makes a second call skip the block above, while still forwarding
            // to the wrapped view.
            holder.adView = null;
        }
        this.wrappedWebView.O0o〇〇();
    }

    @Override
    public final void O8(boolean mayNeedHtml5VideoCache) {
        this.wrappedWebView.O8(mayNeedHtml5VideoCache);
    }

    @Override
    public final ExecutableFuture<String> O80() {
        return this.wrappedWebView.O80();
    }

    @Override
    public final void O800〇008O(TimeoutCallback timeoutCallback) {
        this.wrappedWebView.O800〇008O(timeoutCallback);
    }

    @Override
    public final void O8O〇() {
        this.wrappedWebView.O8O〇();
    }

    @Override
    public final void O8o0OO〇(boolean enabled) {
        this.wrappedWebView.O8o0OO〇(enabled);
    }

    @Override
    public final void O8〇(int requestCallback) {
        this.wrappedWebView.O8〇(requestCallback);
    }

    @Override
    public final void O8〇oO8〇88(String event, JSONObject object) {
        this.wrappedWebView.O8〇oO8〇88(event, object);
    }

    /**
     * Serialises the JSON object to a string and sends it through Oo8O〇〇 on the concrete type. A
     * null object throws NullPointerException here.
     */
    @Override
    public final void OO(String event, JSONObject object) {
        ((com.google.android.gms.internal.ads.ou30078oou3007O8_2) this.wrappedWebView).Oo8O〇〇(event, object.toString());
    }

    @Override
    public final void OO0O(String eventName, ActionHandler<? super com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> eventHandler) {
        this.wrappedWebView.OO0O(eventName, eventHandler);
    }

    @Override
    public final void OOO(boolean forceMobileLayout, int minSandboxVersion, boolean hasHardwareAcceleration) {
        this.wrappedWebView.OOO(forceMobileLayout, minSandboxVersion, hasHardwareAcceleration);
    }

    @Override
    public final void OOo(boolean iframe, int latency, String js, String namespace, boolean frameText) {
        this.wrappedWebView.OOo(iframe, latency, js, namespace, frameText);
    }

    @Override
    public final com.google.android.gms.internal.ads.u30078OOO_2 OO〇8() {
        return this.wrappedWebView.OO〇8();
    }

    @Override
    public final String OO〇800Oo8() {
        return this.wrappedWebView.OO〇800Oo8();
    }

    @Override
    public final Activity Oo() {
        return this.wrappedWebView.Oo();
    }

    @Override
    public final int Oo0() {
        return this.wrappedWebView.Oo0();
    }

    @Override
    public final void Oo8(String html, String language, String encoding) {
        this.wrappedWebView.Oo8(html, language, null);
    }

    @Override
    public final void Oo8O〇〇(String event, String referrer) {
        this.wrappedWebView.Oo8O〇〇(Strings.decode("", ""), referrer);
    }

    @Override
    public final void OoO08o() {
        this.wrappedWebView.OoO08o();
    }

    @Override
    public final void Ooo() {
        this.wrappedWebView.Ooo();
    }

    @Override
    public final void Oo〇(WebViewListener listener) {
        this.wrappedWebView.Oo〇(listener);
    }

    @Override
    public final ResponseConfig O〇() {
        return this.wrappedWebView.O〇();
    }

    @Override
    public final void O〇0880(boolean cancelNative, long duration) {
        this.wrappedWebView.O〇0880(cancelNative, duration);
    }

    @Override
    public final void O〇0O8Oo(String event, Map<String, ?> msg) {
        this.wrappedWebView.O〇0O8Oo(event, msg);
    }

    @Override
    public final void O〇80808(boolean z) {
        this.wrappedWebView.O〇80808(z);
    }

    @Override
    public final AdViewHolder O〇80Oo0O() {
        return this.wrappedWebView.O〇80Oo0O();
    }

    @Override
    public final WebViewClient O〇8O08OOo() {
        return this.wrappedWebView.O〇8O08OOo();
    }

    /**
     * Answers from the wrapper's own flag rather than asking the wrapped view.
     */
    @Override
    public final boolean O〇O() {
        return this.destroyed.get();
    }

    @Override
    public final boolean O〇o88O0() {
        return this.wrappedWebView.O〇o88O0();
    }

    @Override
    public final com.google.android.gms.internal.ads.u30078u3007u3007Oo_2 O〇o8ooOo〇() {
        return this.wrappedWebView.O〇o8ooOo〇();
    }

    /**
     * Colour 0 is fully transparent ARGB. Both the wrapper and the child are cleared, so neither
     * paints behind the ad content.
     */
    @Override
    public final void O〇oO() {
        setBackgroundColor(0);
        this.wrappedWebView.setBackgroundColor(0);
    }

    @Override
    public final boolean O〇〇8〇() {
        return this.wrappedWebView.O〇〇8〇();
    }

    @Override
    public final boolean O〇〇〇o() {
        return this.wrappedWebView.O〇〇〇o();
    }

    @Override
    public final boolean canGoBack() {
        return this.wrappedWebView.canGoBack();
    }

    @Override
    public final void destroy() {
        CallbackBinder callbackBinder = ooo〇0();
        if (callbackBinder != null) {
            // Hand the binder off on the main thread, then destroy the wrapped view after the configured delay
            Handler handler = com.google.android.gms.ads.internal.util.u3007O_2.〇〇;
            handler.post(new TaskRunnable(callbackBinder));
            // Both runnables go to the same handler, so TaskRunnable runs first. Even with a delay
            // of 0, messages due at the same time run in the order they were posted.
            handler.postDelayed(new DestroyRunnable(this.wrappedWebView, 0), FlagStore.instance.values.get(ConfigFlags.destroyDelayMs).intValue());
        } else {
            // With no binder to hand off, the wrapped view is torn down at once on the calling
            // thread.
            this.wrappedWebView.destroy();
        }
    }

    @Override
    public final void goBack() {
        this.wrappedWebView.goBack();
    }

    @Override
    public final void loadData(String data, String mimeType, String encoding) {
        this.wrappedWebView.loadData(data, Strings.decode("", ""), encoding);
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        this.wrappedWebView.loadDataWithBaseURL(baseUrl, data, Strings.decode("", ""), Strings.decode("", ""), null);
    }

    @Override
    public final void loadUrl(String url) {
        this.wrappedWebView.loadUrl(url);
    }

    @Override
    public final void o0(int offset) {
        this.wrappedWebView.o0(offset);
    }

    @Override
    public final AdConfigParcel o0o8〇() {
        return this.wrappedWebView.o0o8〇();
    }

    @Override
    public final TouchEventSink o8() {
        return this.wrappedWebView.o8();
    }

    @Override
    public final void o80(boolean status) {
        this.wrappedWebView.o80(status);
    }

    @Override
    public final void o800(int transitionType) {
        this.wrappedWebView.o800(transitionType);
    }

    @Override
    public final void o8o0() {
        this.wrappedWebView.o8o0();
    }

    @Override
    public final void oO(boolean mayNeedYoutubeHtml5WebBackForwardCache) {
        this.wrappedWebView.oO(mayNeedYoutubeHtml5WebBackForwardCache);
    }

    /**
     * Forwards onReady2 to the wrapped view after a null check.
     */
    @Override
    public final void onReady2() {
        ReadyListener readyListener = this.wrappedWebView;
        if (readyListener != null) {
            readyListener.onReady2();
        }
    }

    /**
     * Unlike O0o〇〇, this only releases the adView's video view, if there is one. The adView stays
     * attached, and the wrapped view is then paused.
     */
    @Override
    public final void onPause() {
        BannerHolder holder = this.adOverlay;
        Objects.requireNonNull(holder);
        com.google.android.gms.common.internal.Preconditions.checkMainThread(Strings.decode("", ""));
        com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 bannerInfo = holder.adView;
        if (bannerInfo != null) {
            AbstractVideoView videoView = bannerInfo.O〇0O8Oo;
            if (videoView != null) {
                videoView.release();
            }
        }
        this.wrappedWebView.onPause();
    }

    @Override
    public final void onResume() {
        this.wrappedWebView.onResume();
    }

    /**
     * Throws ClassCastException if the wrapped object is not a WebView.
     */
    @Override
    public final WebView 〇o0() {
        return (WebView) this.wrappedWebView;
    }

    @Override
    public final com.google.android.gms.internal.ads.u30078o00u3007_2 oo0〇OO〇O8() {
        return this.wrappedWebView.oo0〇OO〇O8();
    }

    /**
     * Only the first call does any work. It sets destroyed, then returns false without detaching
     * or forwarding if boolFlag73 is on. Otherwise it removes the wrapped view from its parent,
     * forwards the call and returns true. For example, with the flag off, the first call detaches
     * and returns true, and a second call returns true at once. With the flag on, the first call
     * returns false and every later call returns true.
     */
    @Override
    public final boolean ooO00〇O00(boolean expandAfter, int delay) {
        if (!this.destroyed.compareAndSet(false, true)) {
            return true;
        }
        if (FlagStore.instance.values.get(ConfigFlags.boolFlag73).booleanValue()) {
            return false;
        }
        if (this.wrappedWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.wrappedWebView.getParent()).removeView((View) this.wrappedWebView);
        }
        this.wrappedWebView.ooO00〇O00(expandAfter, delay);
        return true;
    }

    @Override
    public final CallbackBinder ooo〇0() {
        return this.wrappedWebView.ooo〇0();
    }

    @Override
    public final void o〇(boolean z) {
        this.wrappedWebView.o〇(z);
    }

    @Override
    public final String o〇0〇8o〇() {
        return this.wrappedWebView.o〇0〇8o〇();
    }

    @Override
    public final void o〇0〇OoO(ManifestLoader manifestLoader) {
        this.wrappedWebView.o〇0〇OoO(manifestLoader);
    }

    @Override
    public final AdOverlayActivity o〇88() {
        return this.wrappedWebView.o〇88();
    }

    @Override
    public final void o〇8o〇0〇O(boolean isTargetBlankNoOpener, int rotation, String htmlId, boolean hasHtmlIdFromIframe) {
        this.wrappedWebView.o〇8o〇0〇O(isTargetBlankNoOpener, rotation, htmlId, hasHtmlIdFromIframe);
    }

    @Override
    public final void o〇8〇() {
        this.wrappedWebView.o〇8〇();
    }

    @Override
    public final void o〇〇(CallbackBinder callbackBinder) {
        this.wrappedWebView.o〇〇(callbackBinder);
    }

    /**
     * Sends three stringified values to the page through O〇0O8Oo: the volume and mute state from
     * SignalServices' fileHelper, and the system volume ratio read from the wrapped view's
     * context.
     */
    @Override
    public final void o〇〇800() {
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView = this.wrappedWebView;
        // Initial capacity 3 matches the three entries put below.
        HashMap map = new HashMap(3);
        map.put(Strings.decode("", ""), String.valueOf(SignalServices.instance.fileHelper.getVolume()));
        map.put(Strings.decode("", ""), String.valueOf(SignalServices.instance.fileHelper.isMuted()));
        String key = Strings.decode("", "");
        Context context = ((com.google.android.gms.internal.ads.ou30078oou3007O8_2) webView).getContext();
        map.put(key, String.valueOf(VolumeState.getSystemVolumeRatio(context)));
        ((com.google.android.gms.internal.ads.ou30078oou3007O8_2) webView).O〇0O8Oo(Strings.decode("", ""), map);
    }

    @Override
    public final boolean o〇〇oo〇o() {
        return this.wrappedWebView.o〇〇oo〇o();
    }

    @Override
    public final void setOnClickListener(OnClickListener onClickListener) {
        this.wrappedWebView.setOnClickListener(onClickListener);
    }

    @Override
    public final void setOnTouchListener(OnTouchListener onTouchListener) {
        this.wrappedWebView.setOnTouchListener(onTouchListener);
    }

    @Override
    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        this.wrappedWebView.setWebChromeClient(webChromeClient);
    }

    @Override
    public final void setWebViewClient(WebViewClient webViewClient) {
        this.wrappedWebView.setWebViewClient(webViewClient);
    }

    @Override
    public final void 〇0(AdOverlayActivity adOverlayActivity) {
        this.wrappedWebView.〇0(adOverlayActivity);
    }

    @Override
    public final void 〇00oOOo(IAdInspectorService iAdInspectorService, TaskDatabaseHelper taskDatabaseHelper, RequestFactory2 requestFactory2, StatusCallback statusCallback, String str, String str2, int i) {
        this.wrappedWebView.〇00oOOo(iAdInspectorService, taskDatabaseHelper, requestFactory2, statusCallback, str, str2, i);
    }

    @Override
    public final void 〇08O() {
        this.wrappedWebView.〇08O();
    }

    @Override
    public final void 〇0o(TouchEventSink touchEventSink) {
        this.wrappedWebView.〇0o(touchEventSink);
    }

    /**
     * Public alias for 〇0o0o〇8O〇.
     */
    public final ResponseListener getResponseListener() {
        return 〇0o0o〇8O〇();
    }

    /**
     * Reads the O〇 field directly from the concrete type instead of calling an interface method.
     */
    @Override
    public final ResponseListener 〇0o0o〇8O〇() {
        return ((com.google.android.gms.internal.ads.ou30078oou3007O8_2) this.wrappedWebView).O〇;
    }

    @Override
    public final TimeoutCallback 〇0oo0〇o() {
        return this.wrappedWebView.〇0oo0〇o();
    }

    @Override
    public final void 〇80o(String str, com.google.android.gms.internal.ads.OOu3007800Oo8_2 oOu3007800Oo8_2) {
        this.wrappedWebView.〇80o(str, oOu3007800Oo8_2);
    }

    @Override
    public final void 〇88O8008〇() {
        this.wrappedWebView.〇88O8008〇();
    }

    @Override
    public final void 〇8O0〇08OO(String str, ActionHandler<? super com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> messageHandler) {
        this.wrappedWebView.〇8O0〇08OO(str, messageHandler);
    }

    @Override
    public final ClickUrlHelper2 〇8OOO() {
        return this.wrappedWebView.〇8OOO();
    }

    @Override
    public final void 〇8o00(Context context) {
        this.wrappedWebView.〇8o00(context);
    }

    @Override
    public final void 〇8o00〇(RemoteConfig2 remoteConfig2, ResponseConfig responseConfig) {
        this.wrappedWebView.〇8o00〇(remoteConfig2, responseConfig);
    }

    @Override
    public final String 〇8〇0() {
        return this.wrappedWebView.〇8〇0();
    }

    @Override
    public final void 〇8〇〇00(AdOverlayActivity adOverlayActivity) {
        this.wrappedWebView.〇8〇〇00(adOverlayActivity);
    }

    @Override
    public final com.google.android.gms.internal.ads.OOu3007800Oo8_2 〇O(String str) {
        return this.wrappedWebView.〇O(str);
    }

    /**
     * Maps this wrapper's onCallback to onReady on the wrapped view, after a null check.
     */
    @Override
    public final void onCallback() {
        Callback2 callback2 = this.wrappedWebView;
        if (callback2 != null) {
            callback2.onReady();
        }
    }

    @Override
    public final Context 〇OO〇〇〇0() {
        return this.wrappedWebView.〇OO〇〇〇0();
    }

    /**
     * Forwards to 〇8〇〇Oo on the concrete type rather than to an interface method of the same name.
     */
    @Override
    public final void 〇Ooo(String str) {
        ((com.google.android.gms.internal.ads.ou30078oou3007O8_2)this.wrappedWebView).〇8〇〇Oo(str);
    }

    @Override
    public final DisplayMode 〇O〇() {
        return this.wrappedWebView.〇O〇();
    }

    @Override
    public final void 〇O〇oo8O〇O(boolean z) {
        this.wrappedWebView.〇O〇oo8O〇O(z);
    }

    @Override
    public final boolean 〇O〇〇8O0() {
        return this.wrappedWebView.〇O〇〇8O0();
    }

    @Override
    public final void 〇o() {
        // Small label pinned to the top centre of the wrapper
        TextView tv = new TextView(getContext());
        com.google.android.gms.ads.internal.util.u3007O_2 util = SignalServices.instance.viewReporter;
        // The label text comes from the static 〇O8 of u3007O_2.
        tv.setText(com.google.android.gms.ads.internal.util.u3007O_2.〇O8());
        tv.setTextSize(15.0f);
        // -1 is opaque white (0xFFFFFFFF).
        tv.setTextColor(-1);
        tv.setPadding(5, 0, 5, 0);
        GradientDrawable gd = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, so the 8-pixel corner radius gives a rounded box.
        gd.setShape(0);
        // -12303292 is 0xFF444444, an opaque dark grey.
        gd.setColor(-12303292);
        gd.setCornerRadius(8.0f);
        tv.setBackground(gd);
        // -2 is WRAP_CONTENT for both sides, and gravity 49 is TOP (48) plus CENTER_HORIZONTAL
        // (1).
        addView(tv, new LayoutParams(-2, -2, 49));
        // The label is added after the wrapped view, and this call keeps it drawn above that
        // child.
        bringChildToFront(tv);
    }

    @Override
    public final void 〇o08o(AdOpenRequest adOpenRequest, boolean z) {
        this.wrappedWebView.〇o08o(adOpenRequest, z);
    }

    @Override
    public final int 〇o0〇o0() {
        return this.wrappedWebView.〇o0〇o0();
    }

    @Override
    public final void 〇o8OOoO0(com.google.android.gms.internal.ads.u30078u3007u3007Oo_2 u30078u3007u3007Oo_2) {
        this.wrappedWebView.〇o8OOoO0(u30078u3007u3007Oo_2);
    }

    @Override
    public final int 〇oO() {
        return this.wrappedWebView.〇oO();
    }

    @Override
    public final RemoteConfig2 〇oO00O() {
        return this.wrappedWebView.〇oO00O();
    }

    @Override
    public final void 〇o〇() {
        this.wrappedWebView.〇o〇();
    }

    /**
     * With boolFlag165 on, the height comes from the wrapped child's measurement. Otherwise it
     * comes from the wrapper's own, which can differ when the wrapper is measured larger than the
     * child.
     */
    @Override
    public final int 〇o〇0O〇0O() {
        return FlagStore.instance.values.get(ConfigFlags.boolFlag165).booleanValue() ? this.wrappedWebView.getMeasuredHeight() : getMeasuredHeight();
    }

    /**
     * Callers that place this view in a layout get the wrapper, with its child and any label, not
     * the bare web view.
     */
    @Override
    public final View o〇〇〇8O0〇8() {
        return this;
    }

    /**
     * Uses the same boolFlag165 switch as the height query above, so width and height always come
     * from the same view.
     */
    @Override
    public final int 〇〇() {
        return FlagStore.instance.values.get(ConfigFlags.boolFlag165).booleanValue() ? this.wrappedWebView.getMeasuredWidth() : getMeasuredWidth();
    }

    @Override
    public final void 〇〇0(int i) {
        this.wrappedWebView.〇〇0(i);
    }

    /**
     * Acts only on the main thread, and only when an adView exists and boolFlag24 is on. It then
     * colours two of the adView's views. It never forwards to the wrapped view.
     */
    @Override
    public final void 〇〇00(int color) {
        BannerHolder holder = this.adOverlay;
        Objects.requireNonNull(holder);
        com.google.android.gms.common.internal.Preconditions.checkMainThread(Strings.decode("", ""));
        com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2 banner = holder.adView;
        if (banner != null && FlagStore.instance.values.get(ConfigFlags.boolFlag24).booleanValue()) {
            banner.〇O8O00oo〇.setBackgroundColor(color);
            banner.〇oO00O.setBackgroundColor(color);
        }
    }

    @Override
    public final void 〇〇088〇OO(DisplayMode displayMode) {
        this.wrappedWebView.〇〇088〇OO(displayMode);
    }

    @Override
    public final void 〇〇0〇88(int i) {
        this.wrappedWebView.〇〇0〇88(i);
    }

    @Override
    public final void 〇〇88o8〇〇o(String str, TaggedDispatcher2 taggedDispatcher2) {
        this.wrappedWebView.〇〇88o8〇〇o(str, taggedDispatcher2);
    }

    @Override
    public final AdOverlayActivity 〇〇O8〇0〇() {
        return this.wrappedWebView.〇〇O8〇0〇();
    }

    /**
     * Returns the holder built in the constructor, not one taken from the wrapped view.
     */
    @Override
    public final BannerHolder 〇o〇0〇8() {
        return this.adOverlay;
    }
}
