/*
 * Abstract timeline of windows and periods with a shared EMPTY instance; subclasses supply the
 * counts and lookups, and this class adds getPeriod, isEmpty and the next-window rule.
 */
package ads.core;

public abstract class PeriodTimeline {
  public static final PeriodTimeline EMPTY = new EmptyPeriodTimeline();

  /**
   * Fills receiverCall for window index and period for period 0 before deciding. Only index 0
   * depends on repeatMode: mode 0 gives -1 when there is exactly one window, mode 1 stays on 0,
   * and mode 2 wraps a single window to 0; any other mode throws. Any other index returns index +
   * 1 without checking the window count. Example: one window, mode 0, index 0 returns -1.
   */
  public final int getNextWindowIndex(int index, DeferredReceiverCall receiverCall, Period period, int repeatMode) {
    this.getWindow(index, receiverCall, false);
    this.getPeriod(0, period);
    if (index == 0) {
      int next = 1;
      switch (repeatMode) {
        case 0: {
          if ((this.getWindowCount() - 1) == 0) {
            next = -1;
          }
          break;
        }
        case 1: {
          next = 0;
          break;
        }
        case 2: {
          if ((this.getWindowCount() - 1) == 0) {
            next = 0;
          }
          break;
        }
        default: {
          throw new IllegalStateException();
        }
      }
      if (next != -1) {
        this.getPeriod(next, period);
        return 0;
      } else {
        return -1;
      }
    } else {
      return index + 1;
    }
  }

  public abstract int getIndexOfPeriod(Object uid);

  public abstract int getPeriodCount();

  public final Period getPeriod(int index, Period period) {
    return this.getPeriodUnchecked(index, period, false, 0);
  }

  public abstract Period getPeriodUnchecked(int index, Period period, boolean flag, long timeUs);

  public abstract DeferredReceiverCall getWindow(int index, DeferredReceiverCall receiverCall, boolean flag);

  public abstract int getWindowCount();

  /**
   * A timeline with zero windows counts as empty whatever its period count.
   */
  public final boolean isEmpty() {
    return this.getWindowCount() == 0;
  }
}
