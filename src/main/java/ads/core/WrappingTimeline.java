/*
 * Presents either a wrapped timeline or a one-window, one-period placeholder timeline. Mode 0
 * forwards every query to the wrapped Timeline. Mode 1 answers from fixed values around a
 * MediaKey, using the sentinel object as the only period uid. The Navigation methods in mode 1
 * fall back to the base Timeline logic over that single window.
 */
package ads.core;

public class WrappingTimeline extends Timeline {
    /**
     * 0 when built from a Timeline and 1 when built from a MediaKey; each method casts delegate
     * according to this value.
     */
    public final int mode;
    public final Object delegate;

    public WrappingTimeline(Timeline o) {
        super();
        this.mode = 0;
        this.delegate = o;
    }

    public WrappingTimeline(MediaKey o) {
        super();
        this.mode = 1;
        this.delegate = o;
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        switch (this.mode) {
            case 0:
                return ((Timeline) this.delegate).getIndexOfPeriod(obj);
            default:
                // Matching is by identity, so only the sentinel maps to period 0; any other object
                // gives -1.
                return obj == SentinelForwardingWrapper.sentinel ? 0 : -1;
        }
    }

    @Override
    public int getNextWindowIndex(int i, int i2, boolean z) {
        switch (this.mode) {
            case 0:
                return ((Timeline) this.delegate).getNextWindowIndex(i, i2, z);
            default:
                return super.getNextWindowIndex(i, i2, z);
        }
    }

    @Override
    public Object getUidOfPeriod(int i) {
        switch (this.mode) {
            case 0:
                return ((Timeline) this.delegate).getUidOfPeriod(i);
            default:
                // The single placeholder period's uid is always the sentinel, whatever index is
                // asked for.
                return SentinelForwardingWrapper.sentinel;
        }
    }

    @Override
    public int getPreviousWindowIndex(int i, int i2, boolean z) {
        switch (this.mode) {
            case 0:
                return ((Timeline) this.delegate).getPreviousWindowIndex(i, i2, z);
            default:
                return super.getPreviousWindowIndex(i, i2, z);
        }
    }

    @Override
    public int getFirstWindowIndex(boolean z) {
        switch (this.mode) {
            case 0:
                return ((Timeline) this.delegate).getFirstWindowIndex(z);
            default:
                // Decided by the base isEmpty, which sees the window count of 1 reported below.
                return isEmpty() ? -1 : 0;
        }
    }

    @Override
    public final int getWindowCount() {
        switch (this.mode) {
            case 0:
                return ((Timeline) this.delegate).getWindowCount();
            default:
                return 1;
        }
    }

    @Override
    public final int getPeriodCount() {
        switch (this.mode) {
            case 0:
                return ((Timeline) this.delegate).getPeriodCount();
            default:
                return 1;
        }
    }

    @Override
    public PeriodHolder getPeriod(int i, PeriodHolder mediaDataSource, boolean z) {
        if (this.mode == 0) return ((Timeline) this.delegate).getPeriod(i, mediaDataSource, z);
        // The id and uid are filled in only when the caller asks for them via z; otherwise both
        // are null.
        Integer valueOf = z ? Integer.valueOf(0) : null;
        Object num = z ? SentinelForwardingWrapper.sentinel : null;
        TimelineData x = TimelineData.EMPTY;
        mediaDataSource.periodId = valueOf;
        mediaDataSource.adGroupId = num;
        mediaDataSource.windowIndex = 0;
        mediaDataSource.positionUs = -9223372036854775807L;
        mediaDataSource.timeline = x;
        // Marks the reused holder as a placeholder after overwriting all its fields; the caller's
        // holder is returned, not a new one.
        mediaDataSource.isPlaceholder = true;
        return mediaDataSource;
    }

    @Override
    public WindowHolder getWindow(int i, WindowHolder holder, long j) {
        if (this.mode == 0) return ((Timeline) this.delegate).getWindow(i, holder, j);
        // Fills the caller's holder with the default window uid and the wrapped MediaKey, then
        // marks it as a placeholder.
        holder.set(WindowHolder.DEFAULT, (MediaKey) this.delegate, false, true, null, -9223372036854775807L);
        holder.placeholder = true;
        return holder;
    }

    @Override
    public int getLastWindowIndex(boolean z) {
        switch (this.mode) {
            case 0:
                return ((Timeline) this.delegate).getLastWindowIndex(z);
            default:
                return super.getLastWindowIndex(z);
        }
    }
}
