/*
 * Wraps a WebView for the event sender, turning JavaScript on first if the WebView has it off.
 */
package ads.core;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class JsWebViewBridge extends WebViewEventSender {
    @SuppressLint({"SetJavaScriptEnabled"})
    public JsWebViewBridge(WebView webView) {
        super((byte)0);
        // The setting is written only when it is off, so a WebView that already runs JavaScript is
        // left as it is.
        if (!webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }

        this.webViewRef = new WebViewRef(webView);
    }
}
