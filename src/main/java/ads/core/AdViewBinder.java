/*
 * When an ad entry finishes loading, this callback swaps the entry into the owner's container
 * view, may add a close button, attaches the entry's future to the owner and sets the container's
 * minimum size; a dismissal only clears the stored entry.
 */
package ads.core;

import android.widget.RelativeLayout;

import ads.overlay.CloseButtonParams;
import ads.overlay.CloseButtonView;
import ads.webview.SignalServices;

// Listens to the state changes of the ad view loading.
public final class AdViewBinder implements AdLoadCallback {
 
  public final com.google.android.gms.internal.ads.u3007Ou3007u3007u3007o_2 owner;

  public AdViewBinder(com.google.android.gms.internal.ads.u3007Ou3007u3007u3007o_2 banner0) {
    this.owner = banner0;
  }

  @Override
  public final void onAdDismissed() {
    owner.〇o8OOoO0 = null;
  }

  @Override
  public final void onAdLoaded(Object obj) {
    AdViewEntry adViewEntry = (AdViewEntry) obj;
    // The previous holder is released before its slot is overwritten, so the owner keeps only the
    // newest entry.
    BaseHolder baseHolder = owner.〇o8OOoO0;
    if (baseHolder != null) {
      baseHolder.release();
    }
    owner.〇o8OOoO0 = adViewEntry;
    // Clearing first removes the old ad view and any close button added by an earlier load.
    owner.〇oO00O.removeAllViews();
    owner.〇oO00O.addView(adViewEntry.view, SignalServices.instance.sdkHelper.createLayoutParams());
    // The close button is left out only for uncached entries at or above the configured threshold.
    if (adViewEntry.useCache || owner.O〇8O08OOo.〇oO00O < FlagRegistry.instance.flags.get(ConfigFlags.minHeightFlag).intValue()) {
      boolean isReady = adViewEntry.isReady();
      int intValue = FlagRegistry.instance.flags.get(ConfigFlags.closeButtonSizeFlag).intValue();
      CloseButtonParams closeParams = new CloseButtonParams();
      closeParams.size = 50;
      // The padding follows the side the button is aligned to. With a size flag of 8, a ready
      // entry gets left padding 8 and right padding 0, and an entry that is not ready gets right
      // padding 8 and left padding 0.
      closeParams.paddingLeft = isReady ? intValue : 0;
      closeParams.paddingRight = true != isReady ? intValue : 0;
      closeParams.paddingBottom = intValue;
      CloseButtonView closeButton = new CloseButtonView(owner.〇O8O00oo〇, closeParams, owner);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
      layoutParams.addRule(10);
      // Rule 10 is ALIGN_PARENT_TOP. Ready entries align to the parent's right (11) and the others
      // to the parent's left (9).
      layoutParams.addRule(true != adViewEntry.isReady() ? 9 : 11);
      // The button is shown only when the future allows closing and shouldRetry is false.
      closeButton.setCloseVisible(adViewEntry.future.isCloseAllowed() && !adViewEntry.shouldRetry);
      owner.〇oO00O.addView(closeButton, layoutParams);
    }
    adViewEntry.future.attach(owner);
    owner.〇oO00O.setMinimumHeight(com.google.android.gms.internal.ads.u3007Ou3007u3007u3007o_2.oOo8O(owner).〇oO00O);
    owner.〇oO00O.setMinimumWidth(com.google.android.gms.internal.ads.u3007Ou3007u3007u3007o_2.oOo8O(owner).OoO08o);
    owner.O〇0O8Oo.〇oO(new NoOpSession(adViewEntry, this.owner));
    adViewEntry.refresh();
  }
}
