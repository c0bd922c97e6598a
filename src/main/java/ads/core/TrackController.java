/*
 * Declares the calls that coordinate tracks. prepare binds the renderers, track groups and
 * selections. processBuffer and canAdvance decide from position, buffered duration and speed.
 * start, pause and flush drive the lifecycle.
 */
package ads.core;

public interface TrackController {
    long getPosition();

    ObjectPool getMediaFormat();

    void flush();

    boolean isReady();

    void prepare(PlayerControl[] renderers, ItemArray trackGroupArray, TrackGroupSelection[] trackSelections);

    boolean processBuffer(long presentationTimeUs, float playbackSpeed, boolean renderReadyOrEnded, long bufferedDurationUs);

    boolean canAdvance(long timeUs, long bufferedDurationUs, float playbackSpeed);

    void pause();

    void start();
}
