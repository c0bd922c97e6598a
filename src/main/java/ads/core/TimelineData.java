/*
 * getAdGroup reads the array directly, so an index outside it throws
 * ArrayIndexOutOfBoundsException; EMPTY holds a zero-length array, so every index fails there.
 */
package ads.core;

/** The ad groups inserted into a period; {@link #EMPTY} when the period has none. */
public final class TimelineData {
  public static final TimelineData EMPTY = new TimelineData();

  public final AdGroupData[] adGroups;

  public TimelineData(AdGroupData... adGroups) {
    this.adGroups = adGroups;
  }

  public AdGroupData getAdGroup(int adGroupIndex) {
    return adGroups[adGroupIndex];
  }
}
