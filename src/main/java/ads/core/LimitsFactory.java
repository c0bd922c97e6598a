/*
 * Contains only FixedLimits, a Limits implementation that records an int kind given at
 * construction.
 */
package ads.core;

// Holds the codec limits that the players' renderers are built with by default.
public final class LimitsFactory {
  public static final class FixedLimits implements Limits {
    public final int kind;

    public FixedLimits(int kind) {
      this.kind = kind;
    }
  }
}
