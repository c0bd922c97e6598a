package ads.core;

/** A seek map that also converts between a stream's byte positions and media times. */
public interface TimeSource extends PlaybackControl {
    /** The instance that stands where no real one is given. */
    TimeSource DEFAULT = new PlaceholderTimeSource();

    /** The media time at a byte position. */
    long scaleTime(long position);

    /** The byte position where the media data ends, or -1 when unknown. */
    long getCurrentTimeUs();
}
