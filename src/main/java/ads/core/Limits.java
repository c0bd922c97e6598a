/*
 * Exposes a DEFAULT Limits built as LimitsFactory.FixedLimits with 5.
 */
package ads.core;

public interface Limits {
  public static final Limits DEFAULT = new LimitsFactory.FixedLimits(5);
}
