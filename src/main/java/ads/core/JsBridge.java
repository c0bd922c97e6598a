/*
 * Object exposed to JavaScript in a web view. getClickSignals returns click signals from the
 * view's key helper. notify wraps the message and posts it. @JavascriptInterface methods are only
 * callable from scripts on API 17 and later, which matches the target annotation.
 */
package ads.core;

import static strings.StringDecoder.decode;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.android.gms.ads.internal.util.u3007O_2;

import app.util3.RunnableTask;
import app.util3.AppLog;

@TargetApi(17)
public final class JsBridge<WebViewT extends ActivityContextProvider & KeyProvider & ViewProvider> {

    public final WebMessageHandler signals;

    public final WebViewT webView;

    public JsBridge(WebViewT webView, WebMessageHandler signals) {
    this.signals = signals;
    this.webView = webView;
  }

    @JavascriptInterface
    public String getClickSignals(String str) {
    // Each missing input (empty argument, no key helper, no resolver, or no context) logs and
    // returns an empty string rather than null.
    if (TextUtils.isEmpty(str)) {
      AppLog.verbose(decode("", ""));
      return "";
    }
    ClickUrlHelper2 clickUrlHelper2 = ((KeyProvider) webView).getKeyFormat();
    if (clickUrlHelper2 == null) {
      AppLog.verbose(decode("", ""));
      return "";
    }
    SignalCollector signalCollector = clickUrlHelper2.resolver;
    if (signalCollector == null) {
      AppLog.verbose(
          decode("", ""));
      return "";
    } else if (webView.getContext() == null) {
      AppLog.verbose(decode("", ""));
      return "";
    } else {
      // The web view itself is passed as the View, together with its context and activity.
      return signalCollector.getSignalsWithActivity(
          webView.getContext(), str, (View) webView, webView.getActivity());
    }
  }

    @JavascriptInterface
    public void notify(String str) {
    if (TextUtils.isEmpty(str)) {
      AppLog.warn(decode("", ""));
    } else {
      // Empty messages are only logged. Others are wrapped with this bridge in a RunnableTask and
      // posted, so notify returns without doing the work itself.
      u3007O_2.〇〇.post(new RunnableTask(this, str));
    }
  }
}
