// Stand-in for an obfuscated class of the ads SDK: the ad WebView's client (base of
// ads.core.WebViewResourceClient). It keeps the WebView it serves, the load / ready listeners that
// callers set, the page state (loaded, viewport position) and the gmsg URIs the page sends.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class ou3007u3007_2 extends WebViewClient implements ads.core.ResponseListener {
    /** Number of clients made. */
    public static int 〇o0;

    public final Oo8Ou3007u3007_2 〇8〇0;
    public final Object owner;
    public final boolean enabled;
    /** Lock over the page state. */
    public final Object o8o0 = new Object();
    /** Listener told when the page loaded. */
    public Object O〇0O8Oo;
    /** Listener told when the ad is ready. */
    public Object O〇8O08OOo;
    /** Handle shared with an overlay. */
    public Object Oo〇;
    /** Position of the ad on screen. */
    public Object oOO0808;
    public boolean O〇oO;
    public boolean 〇8〇〇00;
    public boolean 〇80o;
    public boolean O8;
    /** Told of each resource the page requests. */
    public ads.core.AdEventReporter2 o〇0〇OoO;
    private boolean loaded;
    private int x;
    private int y;
    private final List<Uri> messages = new ArrayList<>();
    private Object[] setup;

    public ou3007u3007_2(Oo8Ou3007u3007_2 webView, Object owner, boolean enabled) {
        this.〇8〇0 = webView;
        this.owner = owner;
        this.enabled = enabled;
        synchronized (ou3007u3007_2.class) {
            〇o0++;
        }
    }

    /** The page finished loading. */
    public void o8o0() {
        synchronized (o8o0) {
            loaded = true;
        }
    }

    /** True once the page finished loading. */
    public boolean O8〇oO8〇88() {
        synchronized (o8o0) {
            return loaded;
        }
    }

    /** Takes a gmsg URI sent by the page. */
    public void OO〇8(Uri uri) {
        synchronized (o8o0) {
            messages.add(uri);
        }
    }

    /** Reports a view of the ad with its kind. */
    public void 〇O(View view, Object reporter, int kind) {
        oOO0808 = view;
    }

    /** The ad moved to x, y. */
    public void 〇8〇0(int x, int y, boolean animate) {
        synchronized (o8o0) {
            this.x = x;
            this.y = y;
        }
    }

    /** The response for a resource the client does not serve itself: none, so the WebView loads it. */
    public android.webkit.WebResourceResponse 〇〇(String url, java.util.Map<String, String> headers) {
        return null;
    }

    /** A URL the page navigates to that a gmsg handler of the view takes is a message, not a page. */
    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        Uri uri = Uri.parse(url);
        return 〇8〇0 instanceof ads.core.AdWebViewImpl && ((ads.core.AdWebViewImpl) 〇8〇0).handleGmsg(uri);
    }

    /** The page loaded: marks it and tells the load listener (an ads.core.BooleanCallback) it succeeded. */
    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        o8o0();
        if (O〇0O8Oo instanceof ads.core.BooleanCallback) {
            ((ads.core.BooleanCallback) O〇0O8Oo).onResult(true);
        }
    }

    /** The page failed to load: tells the load listener. */
    @Override
    public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        if (O〇0O8Oo instanceof ads.core.BooleanCallback) {
            ((ads.core.BooleanCallback) O〇0O8Oo).onResult(false);
        }
    }

    /** The ad is ready: the client tells the listener it was given for that. */
    @Override
    public void onReady() {
        if (O〇8O08OOo instanceof ads.core.Callback2) {
            ((ads.core.Callback2) O〇8O08OOo).onReady();
        }
    }

    @Override
    public void onReady2() {
        if (O〇8O08OOo instanceof ads.core.ReadyListener) {
            ((ads.core.ReadyListener) O〇8O08OOo).onReady2();
        }
    }

    /** Sets up the client with the SDK's listeners and handlers (any may be null). */
    public void 〇O8(Object a, Object b, Object c, Object d, Object e, boolean f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p) {
        setup = new Object[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p};
        Oo〇 = h;
    }
}
