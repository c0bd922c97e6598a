package ads.core;

public final class TrackBundle {
    public int trackId;
    public final RandomAccessFileReader reader;
    public final SectionReader sectionReader;
    public final TrackOutputSink output;

    public TrackBundle(RandomAccessFileReader randomAccessFileReader, SectionReader sectionReader,
            TrackOutputSink output) {
        this.reader = randomAccessFileReader;
        this.sectionReader = sectionReader;
        this.output = output;
    }
}
