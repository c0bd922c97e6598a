/*
 * Declares the binder-capable callbacks an ad overlay reports through: lifecycle steps, ad events
 * such as loaded, shown, rewarded or failed, activity results, and a readiness query.
 */
package ads.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface AdOverlayCallback extends IInterface {
    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onAdClosed();

    void onAdCreated(Bundle bundle);

    void onAdDestroyed();

    void onAdFailed(CallbackBinder callbackBinder);

    void onAdLoaded();

    void onAdPaused();

    void onAdResumed();

    void onAdRewarded();

    void onAdSaved(Bundle bundle);

    void onAdShown();

    void onAdStarted();

    void onAdStopped();

    boolean isReady();
}
