package ads.core;

/** Told of a banner or interstitial ad's events: loaded, failed (with the error parcel), opened, clicked, closed. */
public abstract class ListenerBase {
    public abstract void onAdClicked();

    public abstract void onAdClosed();

    public abstract void onEvent(ParcelableInfo errorInfo);

    public abstract void onAdLoaded();

    public abstract void onAdOpened();
}
