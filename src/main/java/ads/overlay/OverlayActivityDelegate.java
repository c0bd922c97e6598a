/*
 * Drives the overlay activity for an ad whose content is an external intent rather than an in-app
 * view. On first creation it fires the info parcel's ready and shown callbacks and hands the
 * AdOpenRequest to IntentLauncher.openAd, finishing the activity if the launch fails or nothing
 * can be shown. Later lifecycle calls forward events to the parcel's OverlayEventListener. Once
 * the activity is finishing, notifyAdClosed reports the close exactly once, guarded by
 * closeNotified. backPressed records the first destroy call and is written to the saved state.
 */
package ads.overlay;

import static app.strings.Strings.decode;

import ads.core.Callback2;
import ads.core.FlagKeys;
import ads.core.FlagStore;
import ads.core.ReadyListener;
import ads.core.RemoteStub;
import ads.core.CallbackBinder;
import ads.webview.SignalServices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayActivityDelegate extends RemoteStub {

  public final Activity activity;

  public boolean backPressed;
  public final AdOverlayInfoParcel adOverlayInfo;

  public boolean closeNotified;

  public OverlayActivityDelegate(Activity activity, AdOverlayInfoParcel info) {
    closeNotified = false;
    backPressed = false;
    adOverlayInfo = info;
    this.activity = activity;
  }

  /**
   * Synchronized and latched by closeNotified, so concurrent or repeated lifecycle calls report
   * result 4 at most once; the latch is set even when no listener exists.
   */
  public final synchronized void notifyAdClosed() {
    if (!closeNotified) {
      OverlayEventListener listener = adOverlayInfo.〇oO00O;
      if (listener != null) {
        listener.onResult(4);
      }
      closeNotified = true;
    }
  }

  @Override
  public final void onAdCreated(Bundle savedState) {
    boolean shouldHide = false;

    if (FlagStore.instance.reader.get(FlagKeys.windowFeatureFlag).booleanValue()) {
      // Android requires window features to be requested before content is added, so this must
      // stay at the start of creation.
      activity.requestWindowFeature(1);
    }

    if (savedState != null && savedState.getBoolean(decode("", ""), false)) {
      shouldHide = true;
    }

    // Without overlay info there is nothing to show, so the activity just closes.
    if (adOverlayInfo == null) {
      activity.finish();
    } else {
      if (shouldHide) {
        activity.finish();
        return;
      }

      // A null saved state means a fresh start rather than a re-creation, so ready and shown
      // events fire only once per ad.
      if (savedState == null) {
        ReadyListener readyListener = adOverlayInfo.〇O8O00oo〇;
        if (readyListener != null) {
          readyListener.onReady2();
        }

        Callback2 callback2 = adOverlayInfo.〇88O8008〇;
        if (callback2 != null) {
          callback2.onReady();
        }

        if (activity.getIntent() != null && activity.getIntent()
            .getBooleanExtra(decode("", ""), true)) {
          OverlayEventListener listener2 = adOverlayInfo.〇oO00O;
          if (listener2 != null) {
            listener2.onShown();
          }
        }
      }

      IntentLauncher stringProvider = SignalServices.instance.stringProvider;
      AdOpenRequest request = adOverlayInfo.〇8〇0;
      OverlayCallback listener;
      if (request == null) {
        listener = null;
      } else {
        listener = request.listener;
      }
      // openAd returns false for a null request, so a parcel without a request also ends up
      // finishing the activity.
      if (!IntentLauncher.openAd(activity, request, adOverlayInfo.〇O〇, listener)) {
        activity.finish();
      }
    }
  }

  @Override
  public final void onAdDestroyed() {
    // The first call only records the state and notifies onDismissed; a second call finishes the
    // activity.
    if (this.backPressed) {
      this.activity.finish();
      return;
    }

    this.backPressed = true;
    OverlayEventListener listener = this.adOverlayInfo.〇oO00O;
    if (listener != null) {
      listener.onDismissed();
    }
  }

  @Override
  public final void onAdStarted() {}

  @Override
  public final void onAdFailed(CallbackBinder error) {}

  @Override
  public final void onAdLoaded() {}

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {}

  @Override
  public final void onAdPaused() {}

  @Override
  public final boolean isReady() {
    // Always reports not ready.
    return false;
  }

  @Override
  public final void onAdResumed() {
    if (this.activity.isFinishing()) {
      notifyAdClosed();
    }
  }

  @Override
  public final void onAdRewarded() {
    if (this.activity.isFinishing()) {
      notifyAdClosed();
    }
  }

  @Override
  public final void onAdSaved(Bundle out) {
    // Persists backPressed so a re-created activity keeps the state recorded by onAdDestroyed.
    out.putBoolean(decode("", ""), this.backPressed);
  }

  @Override
  public final void onAdShown() {
    OverlayEventListener listener = this.adOverlayInfo.〇oO00O;
    if (listener != null) {
      listener.onError();
    }

    if (this.activity.isFinishing()) {
      notifyAdClosed();
    }
  }

  @Override
  public final void onAdStopped() {}

  @Override
  public final void onAdClosed() {
    OverlayEventListener listener = this.adOverlayInfo.〇oO00O;
    if (listener != null) {
      listener.onBackPressed();
    }
  }

}
