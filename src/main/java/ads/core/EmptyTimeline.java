/*
 * Timeline holding no windows and no periods: both counts are 0, uid lookup returns -1, and each
 * index-based getter throws IndexOutOfBoundsException because no index is valid.
 */
package ads.core;

/** A {@link Timeline} with no content. */
public final class EmptyTimeline extends Timeline {

  @Override
  public int getWindowCount() {
    return 0;
  }

  @Override
  public int getPeriodCount() {
    return 0;
  }

  @Override
  public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // Any uid misses, since there are no periods to match.
    return -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public WindowHolder getWindow(int windowIndex, WindowHolder window, long defaultPosition) {
    throw new IndexOutOfBoundsException();
  }
}
