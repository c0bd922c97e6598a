/*
 * Handles messages from a web view, with the action chosen by a type code fixed at construction.
 * Type 0 forwards the parameter map and type 1 notifies settings. Type 2 installs a dispatcher and
 * loads content. Type 3 shows a view and the default case hides it, each also toggling the asset
 * loader's forceDisabled flag. The constructor stores the same builder for every type.
 */
package ads.core;

import static strings.StringDecoder.decode;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.ou3007u3007_2;

import java.util.Map;

import app.util3.AppLog;

public final class GmsgHandler implements ActionHandler {

    public final int type;

    public final AdViewBuilder target;

    public GmsgHandler(AdViewBuilder builder, int type) {
    this.type = type;
    switch (type) {
      case 1:
        this.target = builder;
        break;
      case 2:
        this.target = builder;
        break;
      case 3:
        this.target = builder;
        break;
      case 4:
        this.target = builder;
        break;
      default:
        this.target = builder;
    }
  }

    @Override
    public final void handle(Object obj, Map map) {
    switch (this.type) {
      // Sends the whole parameter map through the builder's messenger under a fixed key.
      case 0:
        AdViewBuilder builder = this.target;
        builder.messenger.sendMap(decode("", ""), map);
        return;
      case 1:
        this.target.settings.notifyEvent();
        return;
      case 2:
        AdViewBuilder builder2 = this.target;
        Oo8Ou3007u3007_2 webView2 = (Oo8Ou3007u3007_2) obj;
        ((ou3007u3007_2) webView2.〇0o0o〇8O〇()).O〇0O8Oo = new app.dispatch.TaggedDispatcher(builder2, map);
        String str2 = (String) map.get(decode("", ""));
        String str3 = (String) map.get(decode("", ""));
        // Without a base URL the content goes through loadData; otherwise loadDataWithBaseURL is
        // used with a null history URL.
        if (TextUtils.isEmpty(str3)) {
          webView2.loadData(str2, decode("", ""), decode("", ""));
          return;
        }
        webView2.loadDataWithBaseURL(str3, str2, decode("", ""), decode("", ""), null);
        return;
      case 3:
        AdViewBuilder builder3 = this.target;
        Oo8Ou3007u3007_2 webView3 = (Oo8Ou3007u3007_2) obj;
        AppLog.debug(decode("", ""));
        // 0 is View.VISIBLE and is paired with clearing forceDisabled; the default branch uses 8,
        // View.GONE, and sets the flag.
        webView3.o〇〇〇8O0〇8().setVisibility(0);
        builder3.assetLoader.forceDisabled = false;
        return;
      default:
        AdViewBuilder builder4 = this.target;
        Oo8Ou3007u3007_2 webView4 = (Oo8Ou3007u3007_2) obj;
        AppLog.debug(decode("", ""));
        webView4.o〇〇〇8O0〇8().setVisibility(8);
        builder4.assetLoader.forceDisabled = true;
    }
  }
}
