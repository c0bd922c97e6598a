/*
 * Seek map contract: whether seeking works, the time-to-byte mapping and the stream's duration.
 */
package ads.core;

/** Maps a time in a stream to the byte position that playback from that time starts at. */
public interface PositionSeekMap {
    boolean isSeekable();

    /** The byte position to read from to play from {@code timeUs}. */
    long getPositionUs(long timeUs);

    long getDurationUs();
}
