/*
 * Callback pair that reports changes to the mute state and to whether playback is running.
 */
package ads.core;

public interface PlaybackListener {
    void onMuteChanged(boolean muted);

    void onPlaybackChanged(boolean playing);
}
