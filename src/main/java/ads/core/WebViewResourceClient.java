/*
 * Web view client that intercepts resource requests from the ad web view. Requests whose file name
 * differs from one configured name go to the inherited 〇〇 handler. A matching request notifies the
 * view's client on a background executor, picks a config URL by the view's state, fetches it with
 * two extra headers and serves the text as the response. Requests from other web view types,
 * failed fetches and null bodies yield null.
 */
package ads.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ads.overlay.TaskRunnable;
import ads.webview.SignalServices;
import app.util3.AppLog;
import app.strings.Strings;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class WebViewResourceClient extends com.google.android.gms.internal.ads.ou3007u3007_2 {

  public WebViewResourceClient(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWebView,
                               com.google.android.gms.internal.ads.u3007o08o_2 owner, boolean enabled) {
    super(adWebView, owner, enabled);
  }

  public final WebResourceResponse shouldInterceptRequest(final WebView webView, String url,
                                                          Map<String, String> headers) {
    if (webView instanceof com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) {
      com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView2 =
          (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) webView;
      // Every request from the ad web view is reported to the optional logger before any
      // filtering.
      if (o〇0〇OoO != null) {
        o〇0〇OoO.logEvent(url, headers, 1);
      }
      // File is used only to take the last path segment, so a url ending in /js/main.js is
      // compared by main.js, ignoring case.
      File file = new File(url);
      String fileName = Strings.decode("", "");
      if (!fileName.equalsIgnoreCase(file.getName())) {
        // A null headers map is replaced with an empty one so the delegate never receives null.
        return 〇〇(url, headers == null ? Collections.emptyMap() : headers);
      }

      if (webView2.〇0o0o〇8O〇() != null) {
        final com.google.android.gms.internal.ads.ou3007u3007_2 webViewClient =
            (com.google.android.gms.internal.ads.ou3007u3007_2) webView2.〇0o0o〇8O〇();
        {
          // Both flags change under the client's own lock object; the TaskRunnable is only queued
          // here and runs later on the background executor.
          synchronized (webViewClient.o8o0) {
            webViewClient.〇80o = false;
            webViewClient.O8 = true;
            AdExecutors.background.execute(
                new TaskRunnable(webViewClient));
          }
        }
      }
      final String url2;
      ConfigFlag<String> key;
      // The checks run in priority order: a cropped size wins over 〇O〇〇8O0, and stringFlag31 is
      // the fallback when neither applies.
      if (webView2.〇O〇().isCropped()) {
        key = ConfigFlags.stringFlag33;
      } else if (webView2.〇O〇〇8O0()) {
        key = ConfigFlags.stringFlag32;
      } else {
        key = ConfigFlags.stringFlag31;
      }
      url2 = FlagRegistry.instance.reader.get(key);
      com.google.android.gms.ads.internal.util.u3007O_2 vs = SignalServices.instance.viewReporter;
      Context context = webView2.getContext();
      String sessionValue = webView2.o0o8〇().description;
      try {
        HashMap<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put(Strings.decode("", ""), vs.O8(context, sessionValue));
        requestHeaders.put(Strings.decode("", ""), Strings.decode("", ""));
        AdFuture<String> future = new com.google.android.gms.ads.internal.util.u3007O8_2(context)
            .O8〇oO8〇88(0, url2, requestHeaders, null);
        String response = (String) ((com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) future)
            .get(60L, TimeUnit.SECONDS);
        WebResourceResponse resp = null;
        if (response != null) {
          // getBytes with a charset name can throw UnsupportedEncodingException, which lands in
          // the IOException branch below.
          resp = new WebResourceResponse(Strings.decode("", ""),
              Strings.decode("", ""),
              new ByteArrayInputStream(
                  response.getBytes(Strings.decode("", ""))));
        }
        return resp;
      } catch (IOException e) {
        AppLog.warnThrowable(Strings.decode("", ""), e);
        return null;
      } catch (ExecutionException e) {
        AppLog.warnThrowable(Strings.decode("", ""), e);
        return null;
      } catch (InterruptedException e) {
        AppLog.warnThrowable(Strings.decode("", ""), e);
        return null;
      } catch (TimeoutException e) {
        AppLog.warnThrowable(Strings.decode("", ""), e);
        return null;
      }
    }
    AppLog.warn(Strings.decode("", ""));
    return null;
  }
}
