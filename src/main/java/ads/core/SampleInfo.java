package ads.core;

public final class SampleInfo {

    public final int size;

    public final long offset;

    public final TrackFormat format;

    public SampleInfo(TrackFormat format, int size, long offset) {
        this.format = format;
        this.size = size;
        this.offset = offset;
    }

}
