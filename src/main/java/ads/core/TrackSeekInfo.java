package ads.core;

// Holder of a track, a flag and two times
public final class TrackSeekInfo {
    public final MediaPeriod track;
    public final boolean enabled;
    public final long startTimeUs;
    public final long endTimeUs;

    public TrackSeekInfo(MediaPeriod track, boolean enabled, long startTimeUs, long endTimeUs) {
        this.track = track;
        this.enabled = enabled;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
