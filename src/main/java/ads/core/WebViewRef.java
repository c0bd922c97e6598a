/*
 * Holds a WebView weakly, so the holder does not keep it from being collected; get returns null
 * once it is gone.
 */
package ads.core;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView webView) {
        super(webView);
    }
}
