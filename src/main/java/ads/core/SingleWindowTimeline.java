/*
 * Describes media as exactly one window holding exactly one period, with fixed durations,
 * seekability and an optional live configuration. Every index other than 0 throws. The period's
 * identity is the shared PERIOD_UID, which getPeriod sets only on request and getIndexOfPeriod
 * matches.
 */
package ads.core;

/** A {@link Timeline} of one window holding one period of a fixed duration. */
public final class SingleWindowTimeline extends Timeline {
  /**
   * One shared identity object for the single period of every instance, so uids from different
   * timelines of this kind compare equal.
   */
  public static final Object PERIOD_UID = new Object();

  public final long periodDurationUs;
  public final long windowDurationUs;
  public final boolean isSeekable;
  public final MediaKey mediaKey;
  public final SentinelLong liveConfiguration;

  public SingleWindowTimeline(long periodDurationUs, long windowDurationUs, boolean isSeekable,
      MediaKey mediaKey, SentinelLong liveConfiguration) {
    this.periodDurationUs = periodDurationUs;
    this.windowDurationUs = windowDurationUs;
    this.isSeekable = isSeekable;
    this.mediaKey = mediaKey;
    this.liveConfiguration = liveConfiguration;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  @Override
  public WindowHolder getWindow(int windowIndex, WindowHolder window, long defaultPositionProjectionUs) {
    // Only index 0 exists; any other index, negative ones included, throws
    // IndexOutOfBoundsException.
    if (windowIndex != 0) {
      throw new IndexOutOfBoundsException();
    }
    // The flag after isSeekable is derived from whether a live configuration was given, so passing
    // null for it turns that flag off.
    return window.set(WindowHolder.DEFAULT, mediaKey, isSeekable, liveConfiguration != null,
        liveConfiguration, windowDurationUs);
  }

  @Override
  public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
    if (periodIndex != 0) {
      throw new IndexOutOfBoundsException();
    }
    period.periodId = null;
    // The uid is filled in only when setIds is true. Otherwise it stays null, which
    // getIndexOfPeriod maps to -1.
    period.adGroupId = setIds ? PERIOD_UID : null;
    period.windowIndex = 0;
    // The period duration is stored in the holder's positionUs field.
    period.positionUs = periodDurationUs;
    period.isPlaceholder = false;
    period.timeline = TimelineData.EMPTY;
    return period;
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // Any uid other than PERIOD_UID, null included, gives -1.
    return PERIOD_UID.equals(uid) ? 0 : -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    if (periodIndex != 0) {
      throw new IndexOutOfBoundsException();
    }
    return PERIOD_UID;
  }
}
