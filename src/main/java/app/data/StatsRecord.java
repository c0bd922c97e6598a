/*
 * Holds an immutable Envelope.Section.Entry.Counter made of an optional ratio, a count, an enabled
 * flag, a depth, and first and last seen times, along with the builder that produces it. equals
 * matches any Counter with equal values through its getters, and hashCode combines the same six
 * fields in the same order. StatsRecordBuilder leaves ratio optional and requires the other five
 * before it unboxes them into a new record.
 */
package app.data;

import app.strings.XorCodec;
import output.BooleanAppender;
import lang.LanguageTagFormatter;
import encoding.LocaleEncoder;
import text.Messages;

public final class StatsRecord extends Envelope.Section.Entry.Counter {
  /**
   * Boxed and nullable; the builder does not require it, and equals, hashCode and toString each
   * handle null.
   */
  public final Double ratio;
  public final int count;
  public final boolean enabled;
  public final int depth;
  public final long firstSeen;
  public final long lastSeen;

  public StatsRecord(Double ratio, int count, boolean enabled, int depth, long firstSeen, long lastSeen) {
    this.ratio = ratio;
    this.count = count;
    this.enabled = enabled;
    this.depth = depth;
    this.firstSeen = firstSeen;
    this.lastSeen = lastSeen;
  }

  @Override
  public Double getRatio() {
    return ratio;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public int getDepth() {
    return depth;
  }

  @Override
  public long getFirstSeen() {
    return firstSeen;
  }

  @Override
  public long getLastSeen() {
    return lastSeen;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Envelope.Section.Entry.Counter) {
      Envelope.Section.Entry.Counter that = (Envelope.Section.Entry.Counter) obj;
      // Ratio uses Double.equals, so two NaN ratios count as equal while 0.0 and -0.0 do not,
      // unlike a primitive == comparison.
      return ((ratio == null) ? (that.getRatio() == null) : ratio.equals(that.getRatio()))
           && (this.count == that.getCount())
           && (this.enabled == that.isEnabled())
           && (this.depth == that.getDepth())
           && (this.firstSeen == that.getFirstSeen())
           && (this.lastSeen == that.getLastSeen());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (ratio == null) ? 0 : ratio.hashCode();
    h *= 1000003;
    h ^= count;
    h *= 1000003;
    // Uses the same 1231 and 1237 constants that Boolean.hashCode gives for true and false.
    h ^= enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= depth;
    h *= 1000003;
    // Folds each long to an int by xoring its halves. For firstSeen = -1, the shifted value is
    // 0xFFFFFFFF, xoring that with -1 leaves only the high 32 bits set, and the int cast gives 0.
    h ^= (int) ((firstSeen >>> 32) ^ firstSeen);
    h *= 1000003;
    h ^= (int) ((lastSeen >>> 32) ^ lastSeen);
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(XorCodec.decode("", ""));
    // ratio and lastSeen go straight through StringBuilder.append, so a null ratio prints as null;
    // the other fields go through helpers that take the builder, the value and two strings.
    builder.append(ratio);
    builder.append(XorCodec.decode("", ""));
    android.support.v4.media.O8u3007oO8u300788_2.O8〇oO8〇88(builder, count, "", "");
    BooleanAppender.append(builder, enabled, "", "");
    android.support.v4.media.O8u3007oO8u300788_2.O8〇oO8〇88(builder, depth, "", "");
    android.support.v4.media.session.u3007Ooo_2.O8〇oO8〇88(builder, firstSeen, "", "");
    return builder.append(lastSeen).append(XorCodec.decode("", "")).toString();
  }

  public static final class StatsRecordBuilder extends Envelope.Section.Entry.Counter.CounterBuilder {
    public Double ratio;
    /**
     * Wrapper types let null stand for unset; ratio is the only one left unchecked below.
     */
    public Integer count;
    public Boolean enabled;
    public Integer depth;
    public Long firstSeen;
    public Long lastSeen;

    public Envelope.Section.Entry.Counter build() {
      // Collects every required property that was left unset.
      String missing = "";
      if (this.count == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(""));
      }
      if (this.enabled == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      if (this.depth == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      if (this.firstSeen == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      if (this.lastSeen == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      // Throws IllegalStateException only when the collected text is non-empty; otherwise the five
      // required wrappers are unboxed into the constructor.
      if (!missing.isEmpty()) {
        throw new IllegalStateException(LocaleEncoder.encode("", "", new StringBuilder(), missing));
      }
      return new StatsRecord(
        this.ratio,
        this.count,
        this.enabled,
        this.depth,
        this.firstSeen,
        this.lastSeen);
    }

  }
}
