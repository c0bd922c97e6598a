/*
 * Builds a webview through a shared factory, attaches a page-load listener tied to a new future,
 * loads the stored HTML and returns that future right after starting the load. A config flag picks
 * between Base64-encoded loading through the wrapper and raw loading on the inner view.
 */
package ads.core;

import android.util.Base64;

import java.util.Objects;
import strings.StringDecoder;

/** Creates a WebView and loads the given HTML into it. */
public final class WebViewDataLoader implements AsyncFunction {

  public final LoaderOptions config;
  public final String html;

  public WebViewDataLoader(LoaderOptions config, String html) {
    this.config = config;
    this.html = html;
  }

  @Override
  public final ExecutableFuture apply(Object optionalUnused) throws WrappedSecurityException {
    LoaderOptions options = config;
    String content = html;
    // Missing options throw NullPointerException before any webview is built.
    Objects.requireNonNull(options);
    com.google.android.gms.internal.ads.Ou3007O_2 webViewFactory =
        ads.webview.SignalServices.instance.settings;
    com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView =
        webViewFactory.O8〇oO8〇88(
            options.context,
            DisplayMode.none(),
            StringDecoder.decode("", ""),
            false,
            false,
            options.versionInfo,
            null,
            options.settings,
            null,
            null,
            options.clickHandler,
            options.eventTracker,
            null,
            null);
    AdFuture future = new AdFuture(webView);
    AdWebViewWrapper wrapper = (AdWebViewWrapper) webView;
    ResponseListener client = wrapper.getResponseListener();
    // The listener is installed before either load call, so load events reach the future.
    PageLoadListener listener = new PageLoadListener(future);
    ((com.google.android.gms.internal.ads.ou3007u3007_2) client).O〇0O8Oo = listener;
    ConfigValue<Boolean> base64LoadFlag = ConfigFlags.base64LoadFlag;
    // Either load the content Base64-encoded, or pass it unchanged to the inner view.
    if (FlagProvider.instance.values.get(base64LoadFlag)) {
      // getBytes uses the platform default charset, and flag 1 is Base64.NO_PADDING, so no
      // trailing '=' characters are written.
      wrapper.loadData(
          Base64.encodeToString(content.getBytes(), 1),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""));
    } else {
      StringDecoder.decode("", "");
      String encoding = StringDecoder.decode("", "");
      // This branch skips the wrapper and passes the raw HTML to the inner view.
      wrapper.wrappedWebView.loadData(content, StringDecoder.decode("", ""), encoding);
    }
    return future;
  }
}
