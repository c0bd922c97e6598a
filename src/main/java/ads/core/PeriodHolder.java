package ads.core;

import java.util.Objects;

/** Holds the identifiers and position of a period and its {@link TimelineData}. */
public final class PeriodHolder {
  public Object periodId;
  public int windowIndex;
  public Object adGroupId;
  public long positionUs;
  public boolean isPlaceholder;
  public TimelineData timeline;

  /** Creates a holder with the empty {@link TimelineData}. */
  public PeriodHolder() {
    timeline = TimelineData.EMPTY;
  }

  /**
   * Returns the index of the first ad to play in the ad group at {@code adGroupIndex}.
   *
   * @param adGroupIndex The ad group index.
   * @return The index of the first ad to play.
   */
  public int getFirstAdIndexToPlay(int adGroupIndex) {
    return timeline.getAdGroup(adGroupIndex).getNextAdIndexToPlay(-1);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || PeriodHolder.class != obj.getClass()) {
      return false;
    }
    PeriodHolder other = (PeriodHolder) obj;
    return BuildInfo2.areEqual(periodId, other.periodId)
        && BuildInfo2.areEqual(adGroupId, other.adGroupId)
        && windowIndex == other.windowIndex
        && positionUs == other.positionUs
        && isPlaceholder == other.isPlaceholder
        && BuildInfo2.areEqual(timeline, other.timeline);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + (periodId == null ? 0 : periodId.hashCode());
    result = 31 * result + (adGroupId == null ? 0 : adGroupId.hashCode());
    result = 31 * result + windowIndex;
    result = 31 * result + (int) (positionUs ^ (positionUs >>> 32));
    result = 961 * result + (isPlaceholder ? 1 : 0);
    result = 31 * result + timeline.hashCode();
    return result;
  }

  /**
   * Returns the time of the ad group at {@code adGroupIndex} in microseconds, which is always 0.
   *
   * @param adGroupIndex The ad group index.
   * @return The time of the ad group in microseconds.
   */
  public long getAdGroupTimeUs(int adGroupIndex) {
    Objects.requireNonNull(timeline.getAdGroup(adGroupIndex));
    return 0L;
  }

  /**
   * Returns the duration of the ad at index {@code adIndexInAdGroup} in the ad group at {@code
   * adGroupIndex}, in microseconds, or {@code -9223372036854775807L} if the number of ads in the
   * group is unknown.
   *
   * @param adGroupIndex The ad group index.
   * @param adIndexInAdGroup The ad index in the ad group.
   * @return The duration of the ad, in microseconds.
   */
  public long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
    AdGroupData adGroup = timeline.getAdGroup(adGroupIndex);
    return adGroup.count != -1
        ? adGroup.durationsUs[adIndexInAdGroup]
        : -9223372036854775807L;
  }

  /**
   * Returns the duration of the period.
   *
   * @return The duration of the period in microseconds, which is always 0.
   */
  public long getDurationUs() {
    Objects.requireNonNull(timeline);
    return 0L;
  }

  /** Returns whether the ad group at {@code adGroupIndex} has been played, which is always false. */
  public boolean isPlayed(int adGroupIndex) {
    Objects.requireNonNull(timeline.getAdGroup(adGroupIndex));
    return false;
  }
}
