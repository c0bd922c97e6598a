package ads.core;

/** A {@link PeriodTimeline} with no windows and no periods. */
public final class EmptyPeriodTimeline extends PeriodTimeline {

  @Override
  public int getIndexOfPeriod(Object uid) {
    return -1;
  }

  @Override
  public int getPeriodCount() {
    return 0;
  }

  @Override
  public Period getPeriodUnchecked(int index, Period period, boolean flag, long timeUs) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public DeferredReceiverCall getWindow(int index, DeferredReceiverCall receiverCall, boolean flag) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getWindowCount() {
    return 0;
  }
}
