/*
 * A single-method callback, so a lambda can implement it.
 */
package ads.core;

/** Told of a track's renderer listener holder when the track is given up. */
public interface TrackListener {
    void onTrack(ListenerHolder holder);
}
