/*
 * Sends media-load events to registered listeners, posting each callback to the handler stored in
 * that listener's registration through BuildInfo2.post. Copies made by copyWith or withParameters
 * share one listener list and change only the window index and media period, so a listener
 * registered once receives events from every copy.
 */
package ads.core;

import app.util3.TaskRunnable;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher2 {

    /**
     * Copy-on-write lets the dispatch loops iterate over a snapshot while listeners are added or
     * removed on other threads.
     */
    public final CopyOnWriteArrayList<ListenerRegistration> listenerList;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    /**
     * Has no window or period context, using index 0 and a null period id.
     */
    public EventDispatcher2() {
        listenerList = new CopyOnWriteArrayList<>();
        windowIndex = 0;
        mediaPeriodId = null;
    }

    public EventDispatcher2(CopyOnWriteArrayList<ListenerRegistration> listenerList,
                            int windowIndex,
                            MediaPeriodId mediaPeriodId) {
        this.listenerList = listenerList;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    /**
     * Reuses this list object rather than copying it, so registrations stay shared.
     */
    public final EventDispatcher2 copyWith(int windowIndex, MediaPeriodId mediaPeriodId) {
        return new EventDispatcher2(this.listenerList, windowIndex, mediaPeriodId);
    }

    public static final long usToMs(long timeUs) {
        long timeMs = BuildInfo2.usToMs(timeUs);
        // An unset time is passed through unchanged
        if (timeMs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return timeMs;
    }


    public final void dispatchLoadStarted(LoadEventInfo loadEventInfo, DisplayProvider mediaLoadData) {
        for (ListenerRegistration listenerRegistration : listenerList) {
            EventListener3 listener = listenerRegistration.listener;
            // The task codes do not follow the method order: started uses 0, canceled uses 1 and
            // completed uses 2.
            BuildInfo2.post(listenerRegistration.handler, new DispatchTask3(this, listener, loadEventInfo, mediaLoadData, 0));
        }
    }


    public final void dispatchLoadCompleted(LoadEventInfo loadEventInfo, DisplayProvider mediaLoadData) {
        for (ListenerRegistration listenerRegistration : listenerList) {
            EventListener3 listener = listenerRegistration.listener;
            BuildInfo2.post(listenerRegistration.handler, new DispatchTask3(this, listener, loadEventInfo, mediaLoadData, 2));
        }
    }


    public final void dispatchLoadCanceled(LoadEventInfo loadEventInfo, DisplayProvider mediaLoadData) {
        for (ListenerRegistration listenerRegistration : listenerList) {
            EventListener3 listener = listenerRegistration.listener;
            BuildInfo2.post(listenerRegistration.handler, new DispatchTask3(this, listener, loadEventInfo, mediaLoadData, 1));
        }
    }


    public final void dispatchLoadError(LoadEventInfo loadEventInfo, DisplayProvider mediaLoadData, IOException error, boolean wasCanceled) {
        for (ListenerRegistration listenerRegistration : listenerList) {
            EventListener3 listener = listenerRegistration.listener;
            // Errors use a separate runnable because it also carries the IOException and the
            // wasCanceled flag.
            BuildInfo2.post(listenerRegistration.handler, new CallbackRunnable(this, listener, loadEventInfo, mediaLoadData, error, wasCanceled));
        }
    }


    public final void dispatchUpstreamDiscarded(DisplayProvider mediaLoadData) {
        for (ListenerRegistration listenerRegistration : listenerList) {
            EventListener3 listener = listenerRegistration.listener;
            // Only the media data is passed here, with no load info.
            BuildInfo2.post(
                    listenerRegistration.handler,
                    new TaskRunnable(this, listener, mediaLoadData)
            );
        }
    }


    /**
     * Returns a new instance with the same listeners as this instance, but with the specified {@code
     * windowIndex} and {@code mediaPeriodId}.
     */
    public final EventDispatcher2 withParameters(int windowIndex, MediaPeriodId mediaPeriodId) {
        // Does the same as copyWith.
        return new EventDispatcher2(listenerList, windowIndex, mediaPeriodId);
    }
}
