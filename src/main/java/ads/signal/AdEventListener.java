package ads.signal;

import androidx.annotation.RecentlyNonNull;

/**
 * The listener interface for receiving ad listener events.
 */
public abstract class AdEventListener {

    /**
     * Called with the adapter info of a failed load.
     */
    public void onAdFailedToLoad(@RecentlyNonNull AdapterInfo adapterInfo) {
    }

    /**
     * Called when this adapter finishes loading.
     */
    public abstract void onAdLoaded();

    /**
     * Called when the ad is clicked.
     */
    public void onAdClicked() {
    }

    /**
     * Called when this adapter ends.
     */
    public abstract void onAdClosed();
}
