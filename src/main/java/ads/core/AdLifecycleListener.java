/*
 * Deprecated set of ad lifecycle callbacks for load, open, close, click, impression, mute and
 * state changes. Unlike the Binder listener, its methods declare no RemoteException and are
 * ordinary Java callbacks.
 */
package ads.core;

@Deprecated
public interface AdLifecycleListener {
    void onAdLoaded(ResponseBuilder responseInfo);

    void onAdRequest(RetryException errorInfo);

    void onAdOpened(KeyWrapper currentAssetInfo);

    @Deprecated
    void onAdClosed();

    void onAdFailed(LooperProvider currentLoopInfo, int errorCode);

    void onErrorCode(int error);

    @Deprecated
    void onAdClicked(ItemArray sourceInfo, ElementArray item);

    @Deprecated
    void onVisibility(boolean oldVisibility, int newVisibility);

    void onAdMuted(boolean muted);

    /**
     * Passes both the old and the new source with an int state, so one call reports the whole
     * swap.
     */
    void onAdSwapped(CacheKey oldAdSource, CacheKey newAdSource, int playingState);

    void onAdEnabled(boolean restrictionStatus);

    void onAdImpression(ImpressionInfo adTag);

    void onAdProgress(int progress);

    void onAdMetadata(SessionSettings reason);

    void onAdStatus(MediaKey currentLoopInfo, int oldVisibility);

    void onAdStateChanged(boolean currentState, int expansionState);
}
