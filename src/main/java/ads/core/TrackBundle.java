/*
 * Groups one track's segment table, sample data and output sink with a mutable trackId, which
 * stays 0 until a caller assigns it.
 */
package ads.core;

public final class TrackBundle {
    public int trackId;
    public final SegmentTable reader;
    public final TrackSamples sectionReader;
    public final TrackOutputSink output;

    public TrackBundle(SegmentTable randomAccessFileReader, TrackSamples sectionReader,
            TrackOutputSink output) {
        this.reader = randomAccessFileReader;
        this.sectionReader = sectionReader;
        this.output = output;
    }
}
