/*
 * Playback contract to check readiness, read the position and seek to a position.
 */
package ads.core;

public interface PlaybackControl {
    boolean isReady();

    long getPosition();

    DualKey seekTo(long j);
}
