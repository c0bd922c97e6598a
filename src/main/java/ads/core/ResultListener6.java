/*
 * Callback pair that reports either a ready PlaybackPeriod or a failure carried as a TimeSource3.
 */
package ads.core;

public interface ResultListener6 {
    void onResultReady(PlaybackPeriod period);
    void onResultFailed(TimeSource3 error);
}
