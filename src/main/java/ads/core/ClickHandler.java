/*
 * Handles a close action on an ad view: it calls onTimeout on the object from 〇0oo0〇o() when there
 * is one, then finishes the first overlay activity it finds, and logs a warning when there is
 * none.
 */
package ads.core;

import ads.overlay.AdOverlayActivity;
import app.strings.XorCodec;
import app.util3.AppLog;

import java.util.Map;

public final class ClickHandler implements ActionHandler {
  @Override
  public final void handle(final Object obj, final Map map) {
    final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2)obj;
    if (adView.〇0oo0〇o() != null) {
      adView.〇0oo0〇o().onTimeout();
    }
    final AdOverlayActivity adOverlayActivity = adView.〇〇O8〇0〇();
    if (adOverlayActivity != null) {
      adOverlayActivity.finishWithTransition();
    } else {
      final AdOverlayActivity adOverlayActivity2 = adView.o〇88();
      if (adOverlayActivity2 != null) {
        adOverlayActivity2.finishWithTransition();
      } else {
        AppLog.warn(XorCodec.decode("", ""));
      }
    }
  }
}
