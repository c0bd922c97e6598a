/*
 * Mutable holder: the window index is set at construction, and the duration stays 0 until
 * assigned.
 */
package ads.core;

/** A period of a {@link PeriodTimeline}: the window it belongs to and its duration. */
public final class Period {
  public int windowIndex;
  public long durationUs;

  public Period(int windowIndex) {
    this.windowIndex = windowIndex;
  }
}
