/*
 * Listener of an ad video player. State, source and load errors, size and cache status arrive as
 * events, and the set methods pass audio session, stream type and buffer size on. Only onRelease
 * has a default, so implementers must supply the rest.
 */
package ads.core;

/** Receives the state, errors and size of an ad video player and hands player settings on to it. */
public interface PlaybackListener2 {
    void onStateChanged(int playbackState);

    void onSourceError(String message, Exception cause);

    void onLoadError(String message, Exception cause);

    void setAudioSessionId(int audioSessionId);

    void setAudioStreamType(int streamType);

    void setBufferSize(int bufferSize);

    void onSizeChanged(int width, int height);

    void notifyCacheStatus(boolean cached, long bytes);

    /** Told that the player has drawn to its output surface; listeners that don't follow frames ignore it. */
    default void onRelease() {
    }
}
