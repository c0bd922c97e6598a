package ads.core;

public final class SinglePeriodTimeline extends PeriodTimeline {
    public static final Object PERIOD_ID = new Object();

    public final long durationUs;
    public final long windowDurationUs;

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
        validator.checker.check(windowIndex, 1);
        Object uid = setUid ? PERIOD_ID : null;
        long duration = durationUs;
        window.id = uid;
        window.uid = uid;
        window.durationUs = duration;
        return window;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return PERIOD_ID.equals(uid) ? 0 : -1;
    }

    @Override
    public final PeriodHolder getPeriodUnchecked(int periodIndex, PeriodHolder period, boolean setIds, long positionInWindowUs) {
        validator.checker.check(periodIndex, 1);
        period.durationUs = windowDurationUs;
        return period;
    }
}
