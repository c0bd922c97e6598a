/*
 * Holds an immutable Envelope.Section.Entry.Record.Group.Node.Leaf with a timestamp, a label, an
 * optional host, a start time and a priority, plus the builder that creates it. The getters return
 * the constructor values. equals and hashCode cover all five fields in declaration order, and
 * equals accepts any Leaf implementation through its getters. StatsValueBuilder requires every
 * field except host before it builds.
 */
package app.data;

import app.strings.XorCodec;
import builders.Appender;
import lang.LanguageTagFormatter;
import encoding.LocaleEncoder;
import text.Messages;

/** Stats value.
 */
public final class StatsValue extends Envelope.Section.Entry.Record.Group.Node.Leaf {
  public final long timestamp;
  /**
   * Required, and used in equals and hashCode without a null check, so it must be non-null; only
   * host may be null.
   */
  public final String label;
  public final String host;
  public final long startTime;
  public final int priority;

  public StatsValue(long timestamp, String label, String host, long startTime, int priority) {
    this.timestamp = timestamp;
    this.label = label;
    this.host = host;
    this.startTime = startTime;
    this.priority = priority;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getHost() {
    return host;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Envelope.Section.Entry.Record.Group.Node.Leaf) {
      Envelope.Section.Entry.Record.Group.Node.Leaf that = (Envelope.Section.Entry.Record.Group.Node.Leaf) obj;
      return ((this.timestamp == that.getTimestamp())
           && (this.label.equals(that.getLabel()))
           && ((this.host == null) ? (that.getHost() == null) : this.host.equals(that.getHost()))
           && (this.startTime == that.getStartTime())
           && (this.priority == that.getPriority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // timestamp = 4294967296 (2^32) folds to 1 ^ 2^32, and the int cast of that is 1; startTime is
    // folded the same way.
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= label.hashCode();
    h *= 1000003;
    // A null host contributes 0, consistent with equals treating two null hosts as equal.
    h ^= (host == null) ? 0 : host.hashCode();
    h *= 1000003;
    h ^= (int) ((startTime >>> 32) ^ startTime);
    h *= 1000003;
    h ^= priority;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(XorCodec.decode("", ""));
    android.support.v4.media.session.u3007Ooo_2.O8〇oO8〇88(builder, timestamp, "", "");
    androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, label, "", "");
    androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, host, "", "");
    android.support.v4.media.session.u3007Ooo_2.O8〇oO8〇88(builder, startTime, "", "");
    // Appender.finish receives the builder and priority and supplies the text that toString
    // returns.
    return Appender.finish(builder, priority, "", "");
  }

  public static final class StatsValueBuilder extends Envelope.Section.Entry.Record.Group.Node.Leaf.LeafBuilder {
    /**
     * Boxed so that null means unset; host is the only property that build does not check.
     */
    public Long timestamp;
    public String label;
    public String host;
    public Long startTime;
    public Integer priority;

    public Envelope.Section.Entry.Record.Group.Node.Leaf build() {
      // Collects every required property that was left unset.
      String missing = "";
      // Each missing required property runs the text collected so far through
      // LanguageTagFormatter.format and Messages.join.
      if (this.timestamp == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(""));
      }
      if (this.label == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      if (this.startTime == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      if (this.priority == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      // Throws only when that text is non-empty, and it does so before timestamp, startTime and
      // priority are unboxed below.
      if (!missing.isEmpty()) {
        throw new IllegalStateException(LocaleEncoder.encode("", "", new StringBuilder(), missing));
      }
      return new StatsValue(
        this.timestamp,
        this.label,
        this.host,
        this.startTime,
        this.priority);
    }
  }
}
