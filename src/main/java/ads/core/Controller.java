package ads.core;

import android.os.Handler;

/**
 * A source of media: it prepares itself, reports its {@link Timeline} to the callers that prepared
 * it, and makes the {@link MediaPeriod}s that the player reads.
 */
public interface Controller {
    /** The media item this source plays. */
    MediaKey getMediaKey();

    /** The timeline known before preparation, or null. */
    Timeline getManifest();

    boolean isSingleWindow();

    void prepareSource(ResultCallback14 caller, SessionCallback transferListener);

    void enable(ResultCallback14 caller);

    void disable(ResultCallback14 caller);

    void releaseSource(ResultCallback14 caller);

    /** Throws the error that kept the source from preparing, if any. */
    void checkForErrors();

    MediaPeriod createPeriod(MediaPeriodId id, ObjectPool allocator, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    void addDrmEventListener(Handler handler, EventListener3 eventListener);

    void removeDrmEventListener(EventListener3 eventListener);

    void addMediaEventListener(Handler handler, EmptyMarker7 eventListener);

    void removeMediaEventListener(EmptyMarker7 eventListener);
}
