/*
 * Declares the controls of a playback component: lifecycle calls, stream and format access,
 * position and readiness queries, speed and mode settings, and readData for each processing step.
 * startStream, setSpeed, seekTo and readData may throw PlaybackException, and maybeThrow reports
 * ConfigException3.
 */
package ads.core;

public interface PlayerControl extends IndexedSetter {
    void reset();

    RendererCapabilities getCapabilities();

    long getBufferedPosition();

    void enable(SampleFormat[] formatArr, SampleStream sampleStream, long j, long j2);

    void startStream(FormatSlot formatHolder, SampleFormat[] formatArr, SampleStream sampleStream, long j, boolean z, boolean z2, long j2, long j3) throws PlaybackException;

    int getState();

    boolean isCurrentStreamFinal();

    BaseTrackRenderer getMediaClock();

    SampleStream getStreamFormat();

    void play();

    void maybeThrow() throws ConfigException3;

    void rewind();

    boolean hasData();

    void setMode(int i);

    boolean isEnded();

    void setSpeed(float f, float f2) throws PlaybackException;

    String getName();

    int getTrackType();

    boolean isSourceReady();

    void disable();

    void seekTo(long j) throws PlaybackException;

    void stop();

    void readData(long j, long j2) throws PlaybackException;
}
