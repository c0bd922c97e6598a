/*
 * Holds the player-side copy of the last published playback state and turns each replacement of
 * that state into listener callbacks. notify swaps in the new state first, then compares it field
 * by field with the old one and dispatches one event per changed part, so listeners always see the
 * new state as current while they run. The other public fields are counters and markers that code
 * outside this class reads and writes, and nothing here synchronises them.
 */
package core;

import ads.core.ActionHolder;
import ads.core.AdLifecycleCallback;
import ads.core.AdLifecycleListener;
import ads.core.BuildInfo2;
import ads.core.CallbackConsumer;
import ads.core.DispatchConsumer;
import ads.core.MediaPeriodId;
import ads.core.Timeline;
import ads.core.ValueCallback3;
import ads.core.ValueWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player's side of playback-state updates (app.util3.RunnableTask applies them): the state the
 * listeners last heard of ({@link #owner}), the operations it has not yet seen acknowledged
 * ({@link #count}), the position discontinuity and play-when-ready change waiting for the next
 * update, the window and position shown while the timeline is empty ({@link #index},
 * {@link #position}) and the playlist's items with their current timelines ({@link #list}).
 */
public final class SchedulerCheck {

    /** An item of the playlist and the timeline it has now. */
    public static final class Entry {
        public final Object uid;
        public Timeline owner;

        public Entry(Object uid, Timeline owner) {
            this.uid = uid;
            this.owner = owner;
        }
    }

    /**
     * A copy-on-write set, so dispatch walks a snapshot: listeners added or removed during a
     * callback leave the loop alone and only affect later events.
     */
    public final CopyOnWriteArraySet<AdLifecycleListener> listeners = new CopyOnWriteArraySet<>();
    public final List<Entry> list = new ArrayList<>();
    public ActionHolder owner;
    /** Operations sent to the playback thread and not yet acknowledged. */
    public int count;
    /** Whether a position discontinuity waits to be reported, and its reason. */
    public boolean paused;
    public int pendingIndex;
    /** Reason of the last play-when-ready change. */
    public int target;
    /** Window and position (ms) shown while there is no timeline, -1 when unset. */
    public int index = -1;
    public long position;

    public SchedulerCheck(ActionHolder owner) {
        this.owner = owner;
    }

    /**
     * The position in its window, in milliseconds, of {@code positionUs} in the period
     * {@code periodId} of {@code timeline}. The timelines here start each period at its window's start.
     */
    public long update(Timeline timeline, MediaPeriodId periodId, long positionUs) {
        // The period must belong to the timeline, and if it does the result is just the
        // microsecond position converted to milliseconds.
        if (timeline.getIndexOfPeriod(periodId.value) == -1) {
            throw new IllegalStateException();
        }
        return BuildInfo2.usToMs(positionUs);
    }

    /** Makes {@code state} the current state and tells the listeners what changed from the last one. */
    public void notify(ActionHolder state, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionMs, int mediaItemTransitionReason) {
        // The old state is kept only for the comparisons, because owner already holds the new
        // state before any listener runs.
        ActionHolder previous = this.owner;
        this.owner = state;
        // Parity and impression use Objects.equals, so null on both sides counts as unchanged,
        // while the other fields compare with ==.
        if (!Objects.equals(previous.parity, state.parity)) {
            dispatch(new AdLifecycleCallback(state, timelineChangeReason, 1));
        }
        // A request change is reported only when the new request is non-null, so going back to
        // null sends nothing.
        if (previous.request != state.request && state.request != null) {
            dispatch(new DispatchConsumer(state, 2));
        }
        if (previous.muted != state.muted) {
            dispatch(new ValueWriter(state, 0));
        }
        // State and visibility share one event, which is sent once even when both changed.
        if (previous.state != state.state || previous.visible != state.visible) {
            dispatch(new DispatchConsumer(state, 0));
        }
        if (previous.errorCode != state.errorCode) {
            dispatch(new ValueWriter(state, 1));
        }
        if (previous.active != state.active) {
            dispatch(new AdLifecycleCallback(state, playWhenReadyChangeReason, 0));
        }
        if (previous.progress != state.progress) {
            dispatch(new CallbackConsumer(state, 0));
        }
        if (!Objects.equals(previous.impression, state.impression)) {
            dispatch(new CallbackConsumer(state, 1));
        }
    }

    private void dispatch(ValueCallback3 event) {
        for (AdLifecycleListener listener : listeners) {
            event.onValue(listener);
        }
    }
}
