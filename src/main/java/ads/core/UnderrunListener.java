/*
 * Single-method callback; the buffer size arrives as an int, both durations as longs.
 */
package ads.core;

/** Told that an audio output ran out of data: the buffer size, its length in ms and the ms since it was last fed. */
public interface UnderrunListener {
    void consume(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);
}
