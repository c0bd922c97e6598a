/*
 * Presents a timeline through a view that swaps one period uid and one window uid for fixed
 * markers. Periods whose uid equals replacement are exposed as the shared sentinel, and windows
 * whose uid equals placeholder get WindowHolder.PLACEHOLDER. getIndexOfPeriod reverses the period
 * swap, so a lookup by sentinel reaches the delegate's real period.
 */
package ads.core;

public final class SentinelForwardingWrapper extends ForwardingTimeline {
    public static final Object sentinel = new Object();
    public final Object placeholder;
    public final Object replacement;

    public SentinelForwardingWrapper(Timeline timeline, Object obj, Object obj2) {
        super(timeline);
        this.placeholder = obj;
        this.replacement = obj2;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        Timeline timeline = (Timeline) this.delegate;
        // When replacement is null, the sentinel itself is passed to the delegate unchanged.
        if (sentinel.equals(obj)) {
            Object obj2 = this.replacement;
            if (obj2 != null) {
                obj = obj2;
            }
        }
        return timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        Object uidOfPeriod = ((Timeline) this.delegate).getUidOfPeriod(i);
        return BuildInfo2.areEqual(uidOfPeriod, this.replacement) ? sentinel : uidOfPeriod;
    }

    @Override
    public final PeriodHolder getPeriod(int i, PeriodHolder periodHolder, boolean z) {
        ((Timeline) this.delegate).getPeriod(i, periodHolder, z);
        // adGroupId is rewritten only when the caller passed z as true; otherwise the holder is
        // returned exactly as the delegate filled it.
        if (BuildInfo2.areEqual(periodHolder.adGroupId, this.replacement) && z) {
            periodHolder.adGroupId = sentinel;
        }
        return periodHolder;
    }

    @Override
    public final WindowHolder getWindow(int i, WindowHolder windowHolder, long j) {
        ((Timeline) this.delegate).getWindow(i, windowHolder, j);
        if (BuildInfo2.areEqual(windowHolder.uid, this.placeholder)) {
            windowHolder.uid = WindowHolder.PLACEHOLDER;
        }
        return windowHolder;
    }
}
