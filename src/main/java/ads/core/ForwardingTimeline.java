/*
 * Passes every Timeline query to delegate with the same arguments and returns its result
 * unchanged, so the wrapper reports exactly what the wrapped timeline does. The class is not
 * final, so a subclass can override single methods to alter those answers and inherit the rest.
 */
package ads.core;

/** A {@link Timeline} that hands every call to the timeline it wraps. */
public class ForwardingTimeline extends Timeline {
  public final Timeline delegate;

  public ForwardingTimeline(Timeline delegate) {
    this.delegate = delegate;
  }

  @Override
  public int getWindowCount() {
    return delegate.getWindowCount();
  }

  @Override
  public int getPeriodCount() {
    return delegate.getPeriodCount();
  }

  @Override
  public WindowHolder getWindow(int windowIndex, WindowHolder window, long defaultPositionProjectionUs) {
    // The caller's holder goes to the delegate as is, and whatever object the delegate returns
    // comes back.
    return delegate.getWindow(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
    return delegate.getPeriod(periodIndex, period, setIds);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return delegate.getIndexOfPeriod(uid);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return delegate.getUidOfPeriod(periodIndex);
  }

  @Override
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return delegate.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return delegate.getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return delegate.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return delegate.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }
}
