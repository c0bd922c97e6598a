/*
 * A single-method interface; TrackHolder keeps one alongside its handler.
 */
package ads.core;

/** Takes the listener holder of a track's renderer once the track is set up. */
public interface TrackSink {
    void submit(ListenerHolder holder);
}
