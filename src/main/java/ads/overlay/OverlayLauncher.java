/*
 * Starts an ad overlay in one of two ways, chosen from the AdOverlayInfoParcel. When 〇o8OOoO0 is 4
 * and 〇oO00O is null, it fires the ready callbacks and launches the request's intent at once
 * through IntentLauncher, without any activity of its own. Otherwise it starts AdActivity with the
 * parcel in a bundle, and the activity side then runs the same launch.
 */
package ads.overlay;

import static app.strings.Strings.decode;

import ads.core.ReadyListener;
import ads.core.Callback2;
import ads.webview.SignalServices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {

  public static OverlayLauncher instance;

  public OverlayLauncher(int variant) {}

  public static final void launchOverlay(Context context, AdOverlayInfoParcel info, boolean exported) {
    if (info.〇o8OOoO0 == 4 && info.〇oO00O == null) {
      ReadyListener readyListener = info.〇O8O00oo〇;
      if (readyListener != null) {
        readyListener.onReady2();
      }

      Callback2 callback2 = info.〇88O8008〇;
      if (callback2 != null) {
        callback2.onReady();
      }

      Activity activity = info.o8o0.Oo();
      AdOpenRequest request = info.〇8〇0;
      // The activity is used as the launch context only for direct launches and only when one is
      // available; otherwise the caller's context is used.
      Context launchContext = (request != null && request.directLaunch && activity != null)
          ? activity : context;

      IntentLauncher launcher = SignalServices.instance.stringProvider;
      // The success flag from openAd is not checked here, so a failed launch gives no further
      // handling on this path.
      IntentLauncher.openAd(launchContext, request, info.〇O〇, request != null ? request.listener : null);
    } else {
      // Start an activity carrying the overlay info in a bundle
      Intent intent = new Intent();
      intent.setClassName(context, com.google.android.gms.ads.AdActivity.class.getName());
      intent.putExtra(decode("", ""), info.O〇.description);
      intent.putExtra(decode("", ""), exported);

      // Capacity 1 matches the single entry, the parcel itself.
      Bundle bundle = new Bundle(1);
      bundle.putParcelable(decode("", ""), info);
      intent.putExtra(decode("", ""), bundle);

      if (!(context instanceof Activity)) {
        // Android requires a new task when an activity is started from a context that is not
        // itself an Activity.
        intent.addFlags(268435456); // NEW_TASK
      }

      com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;
      com.google.android.gms.ads.internal.util.u3007O_2.Oo(context, intent);
    }
  }

}
