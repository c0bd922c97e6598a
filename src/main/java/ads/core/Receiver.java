/*
 * Callback interface that receives a state, an untyped payload and a long timestamp.
 */
package ads.core;

/** Receives a playback state with a payload and the time it was taken. */
public interface Receiver {
    void receive(PlaybackState2 state, Object payload, long timestamp);
}
