/*
 * Callback pair that a media period calls once prepared and whenever it wants to load.
 */
package ads.core;

/** Told when a {@link MediaPeriod} is prepared and when it wants to load more. */
public interface PrepareCallback {
    void onPrepared(MediaPeriod period);

    void onLoadRequested(MediaPeriod period);
}
