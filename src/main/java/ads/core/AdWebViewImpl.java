/*
 * Subclasses ou30078oou3007O8_2 to act as an ad's WebView. Most overrides store or return a single
 * field, and a few forward to WebView calls such as loadData, onPause and setBackgroundColor. gmsg
 * URLs go through handleGmsg to a GmsgRouter, which calls every handler listed for the URL's path.
 * The view's context is the MutableContextWrapper it was built with, so swapping the wrapper's
 * base context through 〇8o00 changes what Oo and 〇OO〇〇〇0 return without recreating the view.
 */
package ads.core;

import ads.overlay.AdOpenRequest;
import ads.overlay.AdOverlayActivity;
import ads.overlay.IntentLauncher;
import ads.webview.AdViewHolder;
import app.util3.IAdInspectorService;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.OOu3007800Oo8_2;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.ou30078oou3007O8_2;
import com.google.android.gms.internal.ads.ou3007u3007_2;
import com.google.android.gms.internal.ads.u30078OOO_2;
import com.google.android.gms.internal.ads.u30078o00u3007_2;
import com.google.android.gms.internal.ads.u30078u3007u3007Oo_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * The ad WebView: shows the ad's page, runs its script, and routes the gmsg messages the page sends
 * (URLs whose path names a handler) to the handlers registered for them. It lives in a
 * MutableContextWrapper so that an overlay can move it to its activity.
 */
public class AdWebViewImpl extends ou30078oou3007O8_2 {

    /** The gmsg handlers by message path. */
    public static final class GmsgRouter {
        public final AdWebViewImpl webView;
        /**
         * Each path maps to a CopyOnWriteArrayList, so dispatch can iterate a list outside the
         * lock while handlers are added or removed; a running dispatch sees the list as it was
         * when iteration began.
         */
        public final Map<String, List<ActionHandler<? super Oo8Ou3007u3007_2>>> handlers = new HashMap<>();

        GmsgRouter(AdWebViewImpl webView) {
            this.webView = webView;
        }

        public final synchronized void addGmsgHandler(String path, ActionHandler<? super Oo8Ou3007u3007_2> handler) {
            List<ActionHandler<? super Oo8Ou3007u3007_2>> list = handlers.get(path);
            if (list == null) {
                // A path's list is created with its first handler and stays in the map after its
                // last handler is removed.
                list = new CopyOnWriteArrayList<>();
                handlers.put(path, list);
            }
            // Duplicates are allowed: a handler added twice under one path is called twice per
            // message, and one remove takes out only one copy.
            list.add(handler);
        }

        public final synchronized void removeGmsgHandler(String path, ActionHandler<? super Oo8Ou3007u3007_2> handler) {
            List<ActionHandler<? super Oo8Ou3007u3007_2>> list = handlers.get(path);
            if (list != null) {
                list.remove(handler);
            }
        }

        /** Hands a gmsg URI to the handlers of its path, with its query parameters; false if none took it. */
        public final boolean dispatch(Uri uri) {
            List<ActionHandler<? super Oo8Ou3007u3007_2>> list;
            synchronized (this) {
                // Only the map lookup holds the lock; handlers run without it, so a slow handler
                // does not block add and remove on other threads.
                list = handlers.get(uri.getPath());
            }
            // No list, or a list emptied by removals, means the message was not handled, and false
            // is returned.
            if (list == null || list.isEmpty()) {
                return false;
            }
            Map<String, String> params = new HashMap<>();
            // Only the first value of a repeated query name is kept, so for ?a=1&a=2 the handlers
            // see a=1. The same map is passed to every handler, so a change one handler makes is
            // seen by the next.
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
            for (ActionHandler<? super Oo8Ou3007u3007_2> handler : list) {
                // Handlers run in the order they were added, on the thread that called dispatch.
                handler.handle(webView, params);
            }
            return true;
        }
    }

    public final GmsgRouter gmsgRouter = new GmsgRouter(this);
    /**
     * The same wrapper the superclass was built with; its base context is the context the view
     * currently belongs to.
     */
    public final MutableContextWrapper contextWrapper;
    public final AdConfigParcel versionInfo;
    public final AdViewHolder viewHolder;
    public final ClickUrlHelper2 clickUrlHelper;
    public final Map<String, OOu3007800Oo8_2> videos = new HashMap<>();
    public DisplayMode displayMode;
    public String source;
    public RemoteConfig2 remoteConfig;
    public ResponseConfig responseConfig;
    public AdOverlayActivity overlay;
    public AdOverlayActivity secondOverlay;
    public TimeoutCallback timeoutCallback;
    public TouchEventSink touchEventSink;
    public WebViewListener listener;
    public u30078u3007u3007Oo_2 videoController;
    public CallbackBinder session;
    public ManifestLoader manifestLoader;
    public boolean destroyed;
    public boolean customClose;
    public boolean shownInOverlay;
    public boolean backAllowed = true;
    /**
     * -1 until 〇〇0 stores a close reason; 〇o〇0O〇0O returns it as stored.
     */
    public int closeReason = -1;
    public int backgroundColor;

    public AdWebViewImpl(MutableContextWrapper context, DisplayMode displayMode, String source,
            ClickUrlHelper2 clickUrlHelper, AdConfigParcel versionInfo, AdViewHolder viewHolder) {
        super(context);
        this.contextWrapper = context;
        this.displayMode = displayMode;
        this.source = source;
        this.clickUrlHelper = clickUrlHelper;
        this.versionInfo = versionInfo;
        this.viewHolder = viewHolder;
    }

    /** The client routes gmsg URLs here before the page may load them. */
    public final boolean handleGmsg(Uri uri) {
        // The client O〇 is told about the URI before dispatch, and the URL counts as handled only
        // if a gmsg handler took it.
        if (O〇 != null) {
            O〇.OO〇8(uri);
        }
        return gmsgRouter.dispatch(uri);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        // Only clients of type ou3007u3007_2 are kept in O〇. Setting another client leaves O〇
        // pointing at the previous one, so handleGmsg, onCallback and onReady2 keep notifying it.
        if (client instanceof ou3007u3007_2) {
            O〇 = (ou3007u3007_2) client;
        }
    }

    @Override
    public void O0o〇〇() {
        onPause();
    }

    @Override
    public void O8(boolean mayNeedHtml5VideoCache) {
    }

    @Override
    public ExecutableFuture<String> O80() {
        return null;
    }

    @Override
    public void O800〇008O(TimeoutCallback timeoutCallback) {
        this.timeoutCallback = timeoutCallback;
    }

    @Override
    public void O8O〇() {
    }

    @Override
    public void O8o0OO〇(boolean enabled) {
    }

    @Override
    public void O8〇(int requestCallback) {
    }

    @Override
    public void O8〇oO8〇88(String event, JSONObject object) {
        // Both this method and OO pass the event and the object's JSON text to Oo8O〇〇.
        Oo8O〇〇(event, object.toString());
    }

    @Override
    public void OO(String event, JSONObject object) {
        Oo8O〇〇(event, object.toString());
    }

    @Override
    public void OO0O(String eventName, ActionHandler<? super Oo8Ou3007u3007_2> eventHandler) {
        gmsgRouter.addGmsgHandler(eventName, eventHandler);
    }

    @Override
    public void OOO(boolean forceMobileLayout, int minSandboxVersion, boolean hasHardwareAcceleration) {
    }

    @Override
    public void OOo(boolean iframe, int latency, String js, String namespace, boolean frameText) {
    }

    @Override
    public u30078OOO_2 OO〇8() {
        return null;
    }

    @Override
    public String OO〇800Oo8() {
        return source;
    }

    @Override
    public Activity Oo() {
        Context base = contextWrapper.getBaseContext();
        // null when the base context is not an Activity, for example an application context.
        return base instanceof Activity ? (Activity) base : null;
    }

    @Override
    public int Oo0() {
        return backgroundColor;
    }

    @Override
    public void Oo8(String html, String language, String encoding) {
        // WebView.loadData takes its second argument as the MIME type, whatever the parameter is
        // called here.
        loadData(html, language, encoding);
    }

    @Override
    public void OoO08o() {
    }

    @Override
    public void Ooo() {
        shownInOverlay = false;
    }

    @Override
    public void Oo〇(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public ResponseConfig O〇() {
        return responseConfig;
    }

    @Override
    public void O〇0880(boolean cancelNative, long duration) {
    }

    @Override
    public void O〇0O8Oo(String event, Map<String, ?> msg) {
        // The map becomes a JSONObject and then goes out through OO as JSON text.
        OO(event, new JSONObject(msg));
    }

    @Override
    public void O〇80808(boolean z) {
        shownInOverlay = z;
    }

    @Override
    public AdViewHolder O〇80Oo0O() {
        return viewHolder;
    }

    @Override
    public WebViewClient O〇8O08OOo() {
        return O〇;
    }

    @Override
    public boolean O〇O() {
        return destroyed;
    }

    @Override
    public boolean O〇o88O0() {
        return destroyed;
    }

    @Override
    public u30078u3007u3007Oo_2 O〇o8ooOo〇() {
        return videoController;
    }

    @Override
    public void O〇oO() {
        // Sets a background color of 0, which in Android's ARGB form is fully transparent.
        〇〇00(0);
    }

    @Override
    public boolean O〇〇8〇() {
        return customClose;
    }

    @Override
    public boolean O〇〇〇o() {
        return false;
    }

    @Override
    public void destroy() {
        // The flag is set before the platform destroy runs, so O〇O and O〇o88O0 report true even
        // while destroy is in progress.
        destroyed = true;
        super.destroy();
    }

    @Override
    public void o0(int offset) {
    }

    @Override
    public AdConfigParcel o0o8〇() {
        return versionInfo;
    }

    @Override
    public TouchEventSink o8() {
        return touchEventSink;
    }

    @Override
    public void o80(boolean status) {
        // customClose is set here and read back by O〇〇8〇.
        customClose = status;
    }

    @Override
    public void o800(int transitionType) {
    }

    @Override
    public void o8o0() {
    }

    @Override
    public void oO(boolean mayNeedYoutubeHtml5WebBackForwardCache) {
    }

    @Override
    public void onCallback() {
        if (O〇 != null) {
            O〇.onReady();
        }
    }

    @Override
    public void onReady2() {
        if (O〇 != null) {
            O〇.onReady2();
        }
    }

    @Override
    public WebView 〇o0() {
        return this;
    }

    @Override
    public u30078o00u3007_2 oo0〇OO〇O8() {
        return null;
    }

    @Override
    public boolean ooO00〇O00(boolean expandAfter, int delay) {
        // Destroys the view whatever the arguments and always returns true.
        destroy();
        return true;
    }

    @Override
    public CallbackBinder ooo〇0() {
        return session;
    }

    @Override
    public void o〇(boolean z) {
    }

    @Override
    public String o〇0〇8o〇() {
        return source;
    }

    @Override
    public void o〇0〇OoO(ManifestLoader manifestLoader) {
        this.manifestLoader = manifestLoader;
    }

    @Override
    public AdOverlayActivity o〇88() {
        return secondOverlay;
    }

    @Override
    public void o〇8o〇0〇O(boolean isTargetBlankNoOpener, int rotation, String htmlId, boolean hasHtmlIdFromIframe) {
    }

    @Override
    public void o〇8〇() {
    }

    @Override
    public void o〇〇(CallbackBinder callbackBinder) {
        this.session = callbackBinder;
    }

    @Override
    public void o〇〇800() {
    }

    @Override
    public boolean o〇〇oo〇o() {
        return backAllowed;
    }

    @Override
    public void 〇0(AdOverlayActivity adOverlayActivity) {
        // secondOverlay is kept apart from overlay: 〇0 and o〇88 use this one, while 〇8〇〇00 and
        // 〇〇O8〇0〇 use the other.
        this.secondOverlay = adOverlayActivity;
    }

    @Override
    public void 〇00oOOo(IAdInspectorService iAdInspectorService, TaskDatabaseHelper taskDatabaseHelper,
            RequestFactory2 requestFactory2, StatusCallback statusCallback, String str, String str2, int i) {
    }

    @Override
    public void 〇08O() {
    }

    @Override
    public void 〇0o(TouchEventSink touchEventSink) {
        this.touchEventSink = touchEventSink;
    }

    @Override
    public ResponseListener 〇0o0o〇8O〇() {
        return O〇;
    }

    @Override
    public TimeoutCallback 〇0oo0〇o() {
        return timeoutCallback;
    }

    @Override
    public void 〇80o(String str, OOu3007800Oo8_2 video) {
        // A second video under the same key replaces the first; 〇O returns null for a key that was
        // never stored.
        videos.put(str, video);
    }

    @Override
    public void 〇88O8008〇() {
    }

    @Override
    public void 〇8O0〇08OO(String str, ActionHandler<? super Oo8Ou3007u3007_2> messageHandler) {
        gmsgRouter.removeGmsgHandler(str, messageHandler);
    }

    @Override
    public ClickUrlHelper2 〇8OOO() {
        return clickUrlHelper;
    }

    @Override
    public void 〇8o00(Context context) {
        // Moves the view to another context without recreating it; Oo and 〇OO〇〇〇0 then answer for
        // the new base.
        contextWrapper.setBaseContext(context);
    }

    @Override
    public void 〇8o00〇(RemoteConfig2 remoteConfig2, ResponseConfig responseConfig) {
        this.remoteConfig = remoteConfig2;
        this.responseConfig = responseConfig;
    }

    @Override
    public String 〇8〇0() {
        return source;
    }

    @Override
    public void 〇8〇〇00(AdOverlayActivity adOverlayActivity) {
        this.overlay = adOverlayActivity;
    }

    @Override
    public OOu3007800Oo8_2 〇O(String str) {
        return videos.get(str);
    }

    @Override
    public Context 〇OO〇〇〇0() {
        return contextWrapper.getBaseContext();
    }

    @Override
    public void 〇Ooo(String str) {
        〇8〇〇Oo(str);
    }

    @Override
    public DisplayMode 〇O〇() {
        return displayMode;
    }

    @Override
    public void 〇O〇oo8O〇O(boolean z) {
    }

    @Override
    public boolean 〇O〇〇8O0() {
        // True once 〇8o00〇 has stored a non-null remote config.
        return remoteConfig != null;
    }

    @Override
    public void 〇o() {
    }

    /** Opens what the ad asked for (a URL or an intent) from the view's context. */
    @Override
    public void 〇o08o(AdOpenRequest adOpenRequest, boolean z) {
        // A null request is passed on as is, with a null listener.
        IntentLauncher.openAd(getContext(), adOpenRequest, null, adOpenRequest != null ? adOpenRequest.listener : null);
    }

    @Override
    public int 〇o0〇o0() {
        // 〇o0〇o0 and 〇oO give the size from the last measure pass, while 〇〇 gives the laid-out
        // width; before layout these can differ or be zero.
        return getMeasuredHeight();
    }

    @Override
    public void 〇o8OOoO0(u30078u3007u3007Oo_2 controller) {
        this.videoController = controller;
    }

    @Override
    public int 〇oO() {
        return getMeasuredWidth();
    }

    @Override
    public RemoteConfig2 〇oO00O() {
        return remoteConfig;
    }

    @Override
    public void 〇o〇() {
    }

    @Override
    public int 〇o〇0O〇0O() {
        return closeReason;
    }

    @Override
    public View o〇〇〇8O0〇8() {
        return this;
    }

    @Override
    public int 〇〇() {
        return getWidth();
    }

    @Override
    public void 〇〇0(int i) {
        closeReason = i;
    }

    @Override
    public void 〇〇00(int color) {
        backgroundColor = color;
        // The stored copy is what Oo0 returns.
        setBackgroundColor(color);
    }

    @Override
    public void 〇〇088〇OO(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void 〇〇0〇88(int i) {
    }

    @Override
    public void 〇〇88o8〇〇o(String str, TaggedDispatcher2 taggedDispatcher2) {
    }

    @Override
    public AdOverlayActivity 〇〇O8〇0〇() {
        return overlay;
    }

    @Override
    public BannerHolder 〇o〇0〇8() {
        return null;
    }
}
