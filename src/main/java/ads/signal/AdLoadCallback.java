package ads.signal;

import androidx.annotation.RecentlyNonNull;

/**
 * An abstract class to get notified when an ad request succeeds or fails to load an ad.
 *
 * @param <AdT> the ad subtype this callback handles.
 */
public abstract class AdLoadCallback<AdT> {

    /**
     * Called when the ad failed to fill or load
     */
    public abstract void onFailure(@RecentlyNonNull SignalAdapterInfo error);

    /**
     * Called when the ad is done loading.
     */
    public abstract void onSuccess(@RecentlyNonNull AdT ad);
}
