// Stand-in for com.google.android.gms.ads.AdActivity (Google Mobile Ads SDK, not served): the
// activity that hosts full-screen ads; the app tells it apart from its own screens.
// ads.overlay.OverlayLauncher.launchOverlay starts it with an AdOverlayInfoParcel in its intent; it picks
// the overlay delegate for that parcel and hands each lifecycle call on to it.
package com.google.android.gms.ads;

import ads.core.AdOverlayCallback;
import ads.core.CallbackHolder;
import ads.overlay.ClosingOverlay;
import ads.overlay.InterstitialOverlay;
import ads.overlay.OverlayActivityDelegate;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class AdActivity extends Activity {
    private AdOverlayCallback overlay;

    /** The delegate for the overlay the intent carries: none closes, kind 4 leaves the app. */
    static AdOverlayCallback createOverlay(Activity activity) {
        // This stub makes the delegate locally from the intent; in the library the SDK creates it,
        // and the activity finishes when none is made.
        AdOverlayInfoParcel info = AdOverlayInfoParcel.〇8〇0(activity.getIntent());
        if (info == null) {
            return new ClosingOverlay(activity);
        }
        return info.〇o8OOoO0 == 4 ? new OverlayActivityDelegate(activity, info) : new InterstitialOverlay(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlay = createOverlay(this);
        overlay.onAdCreated(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        overlay.onAdStopped();
    }

    @Override
    protected void onStart() {
        super.onStart();
        overlay.onAdLoaded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        overlay.onAdResumed();
    }

    @Override
    protected void onPause() {
        overlay.onAdStarted();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        overlay.onAdSaved(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        overlay.onAdShown();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        overlay.onAdRewarded();
        super.onDestroy();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        overlay.onAdClosed();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (overlay != null) {
            overlay.onAdDestroyed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        overlay.onAdFailed(new CallbackHolder<>(newConfig));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        overlay.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (overlay.isReady()) {
            super.onBackPressed();
        }
    }
}
