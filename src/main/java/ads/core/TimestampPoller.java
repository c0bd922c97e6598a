/*
 * Holds one AudioTrack, fixed at construction; a different track needs a new poller.
 */
package ads.core;

import android.media.AudioTrack;

/** Reads the playback timestamps of one {@link AudioTrack} for an {@link AudioPositionTracker}. */
public final class TimestampPoller {
    public final AudioTrack audioTrack;

    public TimestampPoller(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
