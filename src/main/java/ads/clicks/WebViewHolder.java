/*
 * Keeps a final reference to one WebView, set at construction; the holder itself never touches the
 * view.
 */
package ads.clicks;

import android.webkit.WebView;

// The WebView that a JS bridge answers into (JsBridgeCallback runs the page's callback in it).
public final class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
