// Stand-in for an obfuscated class of the ads SDK: the factory of ad WebViews (held by
// ads.webview.SignalServices). O8〇oO8〇88 builds the SDK's WebView (ads.core.AdWebViewImpl) in a context
// an overlay can swap, gives it the gmsg-routing client (ads.core.WebViewResourceClient) and wraps it in
// ads.core.AdWebViewWrapper, which callers use as the ad's view.
package com.google.android.gms.internal.ads;

import ads.core.AdConfigParcel;
import ads.core.AdWebViewImpl;
import ads.core.AdWebViewWrapper;
import ads.core.ClickUrlHelper2;
import ads.core.DisplayMode;
import ads.core.WebViewResourceClient;
import ads.core.WrappedSecurityException;
import ads.webview.AdViewHolder;

import android.content.Context;
import android.content.MutableContextWrapper;

public class Ou3007O_2 {
    public Ou3007O_2() {
    }

    /**
     * A new ad WebView for {@code context}; {@code overlay} marks one made for an overlay. The arguments the
     * SDK passes as null here (listeners it sets up later) are not kept.
     */
    public static Oo8Ou3007u3007_2 O8〇oO8〇88(Context context, DisplayMode displayMode, String source, boolean overlay,
            boolean remoteFullscreen, ClickUrlHelper2 clickUrlHelper, Object listener, AdConfigParcel versionInfo,
            Object unused1, Object unused2, AdViewHolder viewHolder, u3007o08o_2 logger, Object unused3,
            Object unused4) throws WrappedSecurityException {
        AdWebViewImpl view;
        try {
            view = new AdWebViewImpl(new MutableContextWrapper(context), displayMode, source, clickUrlHelper,
                    versionInfo, viewHolder);
        } catch (SecurityException | IllegalStateException e) {
            // no WebView on this device (or it refused to start)
            throw new WrappedSecurityException();
        }
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new WebViewResourceClient(view, logger, remoteFullscreen));
        return new AdWebViewWrapper(view);
    }
}
