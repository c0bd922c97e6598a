/*
 * Read by PeriodQueueTracker.findCurrentPeriod to locate the current period in a queue.
 */
package common;

import ads.core.Timeline;

/** What the playback analytics read from the player: its timeline and where in it playback is. */
public interface PlayerState {
    Timeline getTimeline();

    int getCurrentPeriodIndex();

    boolean isPlayingAd();
}
