// Stand-in for an obfuscated interface of the ads SDK: the ad WebView (the SDK's WebView subclass and
// its FrameLayout wrapper, ads.core.AdWebViewWrapper, implement it). Its methods are the ones the wrapper
// overrides, plus the View methods that callers reach through it; the SDK's event interfaces it is
// used as (Callback2, EventSink, EventDispatcher) are joined by default methods onto those methods.
package com.google.android.gms.internal.ads;

import ads.core.*;
import ads.overlay.AdOpenRequest;
import ads.overlay.AdOverlayActivity;
import ads.webview.AdViewHolder;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.util3.IAdInspectorService;
import java.util.Map;
import org.json.JSONObject;

public interface Oo8Ou3007u3007_2 extends ReadyListener, Callback2, EventSink, EventDispatcher, ActivityContextProvider {
    /** The activity under its ActivityContextProvider name. */
    @Override
    default Activity getActivity() {
        return Oo();
    }

    /** The ready callback under its Callback2 name. */
    @Override
    default void onReady() {
        onCallback();
    }

    /** Sends a JSON message to the page. */
    @Override
    default void emitJson(String event, JSONObject json) {
        O8〇oO8〇88(event, json);
    }

    /** Sends a map as an event to the page. */
    @Override
    default void emitMap(String event, Map<String, ?> params) {
        O〇0O8Oo(event, params);
    }

    @Override
    default void dispatchEvent(String script) {
        〇Ooo(script);
    }

    @Override
    default void dispatchJsonEvent(String event, JSONObject json) {
        OO(event, json);
    }

    @Override
    default void dispatchStringEvent(String event, String data) {
        Oo8O〇〇(event, data);
    }

    /** Whether the page draws its own close control (the host then hides its close button). */
    default boolean isCloseAllowed() {
        return O〇〇8〇();
    }

    /** Hands the page's close requests to the ad's manager. */
    default void attach(TimeoutCallback closeListener) {
        O800〇008O(closeListener);
    }

    /** Applies the ad configuration's first optional switch to the view. */
    default void setOptionalA(boolean enabled) {
        o〇(enabled);
    }

    /** The view's timing tracker (its timing reporter is 〇oO00O), under the media control's name. */
    default u30078o00u3007_2 getOutput() {
        return oo0〇OO〇O8();
    }

    /** The timing entry of the ad's page load, that the player's timing entries follow. */
    default u30078OOO_2 getAdUrl() {
        return OO〇8();
    }

    /** Turns the view's switch that a player view placed over the ad turns off. */
    default void setRefreshEnabled(boolean enabled) {
        O8o0OO〇(enabled);
    }

    Context getContext();
    ViewParent getParent();
    ViewGroup.LayoutParams getLayoutParams();
    int getWidth();
    int getHeight();
    int getMeasuredWidth();
    int getMeasuredHeight();
    void measure(int widthMeasureSpec, int heightMeasureSpec);
    void getLocationOnScreen(int[] location);
    void setBackgroundColor(int color);

    void O0o〇〇();
    void O8(boolean mayNeedHtml5VideoCache);
    ExecutableFuture<String> O80();
    void O800〇008O(TimeoutCallback timeoutCallback);
    void O8O〇();
    void O8o0OO〇(boolean enabled);
    void O8〇(int requestCallback);
    void O8〇oO8〇88(String event, JSONObject object);
    void OO(String event, JSONObject object);
    void OO0O(String eventName, ActionHandler<? super Oo8Ou3007u3007_2> eventHandler);
    void OOO(boolean forceMobileLayout, int minSandboxVersion, boolean hasHardwareAcceleration);
    void OOo(boolean iframe, int latency, String js, String namespace, boolean frameText);
    u30078OOO_2 OO〇8();
    String OO〇800Oo8();
    Activity Oo();
    int Oo0();
    void Oo8(String html, String language, String encoding);
    void Oo8O〇〇(String event, String referrer);
    void OoO08o();
    void Ooo();
    void Oo〇(WebViewListener listener);
    ResponseConfig O〇();
    void O〇0880(boolean cancelNative, long duration);
    void O〇0O8Oo(String event, Map<String, ?> msg);
    void O〇80808(boolean z);
    AdViewHolder O〇80Oo0O();
    WebViewClient O〇8O08OOo();
    boolean O〇O();
    boolean O〇o88O0();
    u30078u3007u3007Oo_2 O〇o8ooOo〇();
    void O〇oO();
    boolean O〇〇8〇();
    boolean O〇〇〇o();
    boolean canGoBack();
    void destroy();
    void goBack();
    void loadData(String data, String mimeType, String encoding);
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
    void loadUrl(String url);
    void o0(int offset);
    AdConfigParcel o0o8〇();
    TouchEventSink o8();
    void o80(boolean status);
    void o800(int transitionType);
    void o8o0();
    void oO(boolean mayNeedYoutubeHtml5WebBackForwardCache);
    void onPause();
    void onResume();
    WebView 〇o0();
    u30078o00u3007_2 oo0〇OO〇O8();
    boolean ooO00〇O00(boolean expandAfter, int delay);
    CallbackBinder ooo〇0();
    void o〇(boolean z);
    String o〇0〇8o〇();
    void o〇0〇OoO(ManifestLoader manifestLoader);
    AdOverlayActivity o〇88();
    void o〇8o〇0〇O(boolean isTargetBlankNoOpener, int rotation, String htmlId, boolean hasHtmlIdFromIframe);
    void o〇8〇();
    void o〇〇(CallbackBinder callbackBinder);
    void o〇〇800();
    boolean o〇〇oo〇o();
    void setOnClickListener(View.OnClickListener onClickListener);
    void setOnTouchListener(View.OnTouchListener onTouchListener);
    void setWebChromeClient(WebChromeClient webChromeClient);
    void setWebViewClient(WebViewClient webViewClient);
    void 〇0(AdOverlayActivity adOverlayActivity);
    void 〇00oOOo(IAdInspectorService iAdInspectorService, TaskDatabaseHelper taskDatabaseHelper, RequestFactory2 requestFactory2, StatusCallback statusCallback, String str, String str2, int i);
    void 〇08O();
    void 〇0o(TouchEventSink touchEventSink);
    ResponseListener 〇0o0o〇8O〇();
    TimeoutCallback 〇0oo0〇o();
    void 〇80o(String str, OOu3007800Oo8_2 oOu3007800Oo8_2);
    void 〇88O8008〇();
    void 〇8O0〇08OO(String str, ActionHandler<? super Oo8Ou3007u3007_2> messageHandler);
    ClickUrlHelper2 〇8OOO();
    void 〇8o00(Context context);
    void 〇8o00〇(RemoteConfig2 remoteConfig2, ResponseConfig responseConfig);
    String 〇8〇0();
    void 〇8〇〇00(AdOverlayActivity adOverlayActivity);
    OOu3007800Oo8_2 〇O(String str);
    void onCallback();
    Context 〇OO〇〇〇0();
    void 〇Ooo(String str);
    DisplayMode 〇O〇();
    void 〇O〇oo8O〇O(boolean z);
    boolean 〇O〇〇8O0();
    void 〇o();
    void 〇o08o(AdOpenRequest adOpenRequest, boolean z);
    int 〇o0〇o0();
    void 〇o8OOoO0(u30078u3007u3007Oo_2 u30078u3007u3007Oo_2);
    int 〇oO();
    RemoteConfig2 〇oO00O();
    void 〇o〇();
    int 〇o〇0O〇0O();
    View o〇〇〇8O0〇8();
    int 〇〇();
    void 〇〇0(int i);
    void 〇〇00(int color);
    void 〇〇088〇OO(DisplayMode displayMode);
    void 〇〇0〇88(int i);
    void 〇〇88o8〇〇o(String str, TaggedDispatcher2 taggedDispatcher2);
    AdOverlayActivity 〇〇O8〇0〇();
    BannerHolder 〇o〇0〇8();
}
