package ads.core;

public interface PlayerControl extends IndexedSetter {
    void reset();

    RendererFeatures getCapabilities();

    long getBufferedPosition();

    void enable(SampleFormat[] formatArr, MediaStream sampleStream, long j, long j2);

    void startStream(FormatSlot formatHolder, SampleFormat[] formatArr, MediaStream sampleStream, long j, boolean z, boolean z2, long j2, long j3) throws RendererError;

    int getState();

    boolean isCurrentStreamFinal();

    BaseTrackRenderer getMediaClock();

    MediaStream getStreamFormat();

    void play();

    void maybeThrow() throws ConfigException3;

    void rewind();

    boolean hasData();

    void setMode(int i);

    boolean isEnded();

    void setSpeed(float f, float f2) throws RendererError;

    String getName();

    int getTrackType();

    boolean isSourceReady();

    void disable();

    void seekTo(long j) throws RendererError;

    void stop();

    void readData(long j, long j2) throws RendererError;
}
