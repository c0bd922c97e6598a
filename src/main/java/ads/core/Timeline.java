/*
 * Subclasses supply the counts, windows, periods and period uids, and the base class derives a
 * window's neighbours from them. With no windows, the first and last indexes are both -1, and the
 * step methods use those ends to stop or to wrap. The shuffle flag is only passed through to the
 * first and last lookups, which a subclass may override.
 */
package ads.core;

/**
 * A flexible representation of media: a sequence of windows, each spanning one or more periods.
 * Subclasses give the counts and fill {@link WindowHolder}/{@link PeriodHolder} instances. Listeners
 * and player messages hand timelines on as {@link LooperProvider}.
 */
public abstract class Timeline extends LooperProvider {

  public abstract int getWindowCount();

  public abstract int getPeriodCount();

  public abstract WindowHolder getWindow(int windowIndex, WindowHolder window, long defaultPositionProjectionUs);

  public abstract PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds);

  public abstract int getIndexOfPeriod(Object uid);

  public abstract Object getUidOfPeriod(int periodIndex);

  public final boolean isEmpty() {
    return getWindowCount() == 0;
  }

  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : 0;
  }

  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : getWindowCount() - 1;
  }

  /** Returns the window after {@code windowIndex} for the repeat mode (0 off, 1 one, 2 all), or -1. */
  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    switch (repeatMode) {
      case 0:
        // Example with three windows: in mode 0, index 1 gives 2 and index 2 gives -1; mode 1
        // gives 2 again, and mode 2 wraps 2 to 0.
        return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled)
            ? getFirstWindowIndex(shuffleModeEnabled)
            : windowIndex + 1;
      default:
        // A repeat mode outside 0 to 2 is a caller error and throws.
        throw new IllegalStateException();
    }
  }

  /** Returns the window before {@code windowIndex} for the repeat mode (0 off, 1 one, 2 all), or -1. */
  public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    switch (repeatMode) {
      case 0:
        // This mirrors the next-window rule: with three windows in mode 2, index 0 wraps to 2.
        return windowIndex == getFirstWindowIndex(shuffleModeEnabled) ? -1 : windowIndex - 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == getFirstWindowIndex(shuffleModeEnabled)
            ? getLastWindowIndex(shuffleModeEnabled)
            : windowIndex - 1;
      default:
        throw new IllegalStateException();
    }
  }
}
