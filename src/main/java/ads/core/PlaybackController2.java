/*
 * Playback control interface that adds listener, track, size, source, volume and looping setters
 * and play to the ad lifecycle callbacks.
 */
package ads.core;

public interface PlaybackController2 extends AdLifecycleListener
{
    void setListener(final PlaybackListener p0);

    void setTrackState(final int p0, final boolean p1);

    void setSize(final int p0, final int p1);

    void play();

    void setSource(final Coordinate p0);

    void setVolume(final float p0);

    void setLooping(final boolean p0);
}
