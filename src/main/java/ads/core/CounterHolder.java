/*
 * Keeps one PlaybackCounter reference; the holder itself counts nothing.
 */
package ads.core;

/** Hands playback counts on to the counter that tracks them. */
public final class CounterHolder {
    public final PlaybackCounter counter;

    public CounterHolder(PlaybackCounter counter) {
        this.counter = counter;
    }
}
