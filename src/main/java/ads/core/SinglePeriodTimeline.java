/*
 * Timeline with exactly one window and one period, both sized from the duration given to the
 * constructor. The shared PERIOD_ID object identifies the single period.
 */
package ads.core;

public final class SinglePeriodTimeline extends PeriodTimeline {
    public static final Object PERIOD_ID = new Object();

    public final long durationUs;
    public final long windowDurationUs;

    /**
     * Window and period durations are always equal, since both come from the same argument.
     */
    public SinglePeriodTimeline(long durationUs) {
        this.durationUs = durationUs;
        this.windowDurationUs = durationUs;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final DeferredReceiverCall getWindow(int windowIndex, DeferredReceiverCall window, boolean setUid) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.O8〇oO8〇88(windowIndex, 1);
        // When setUid is false, state and payload are both set to null rather than left as they
        // were.
        Object uid = setUid ? PERIOD_ID : null;
        long duration = durationUs;
        window.state = uid;
        window.payload = uid;
        window.timestamp = duration;
        return window;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only the PERIOD_ID object maps to index 0, and any other uid, null included, gives -1.
        return PERIOD_ID.equals(uid) ? 0 : -1;
    }

    @Override
    public final Period getPeriodUnchecked(int periodIndex, Period period, boolean setIds, long positionInWindowUs) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.O8〇oO8〇88(periodIndex, 1);
        // Only durationUs is written; setIds and positionInWindowUs are not used, so other period
        // fields keep whatever the caller left in them.
        period.durationUs = windowDurationUs;
        return period;
    }
}
