/*
 * Callback pair that playback counts and their reset points are reported to.
 */
package ads.core;

/** Told of a video's playback counts: frames dropped over a time, and counts reset at a time. */
public interface PlaybackCounter {
    void increment(int count, long elapsedMs);

    void reset(long timeUs, int count);
}
