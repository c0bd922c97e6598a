/*
 * Immutable record of nine values made only through the nested Builder: two ints, a name, two
 * millisecond longs, an active flag, a priority, a path and a summary. build demands every one of
 * them, so the three strings are never null and equals and hashCode dereference them directly.
 * equals matches any Entry with the same getter values, and hashCode folds the same fields in the
 * same order, so two equal Snapshots hash alike. toString writes each field through a
 * type-specific helper onto one StringBuilder.
 */
package app.data;

import app.data.Model.Details.Entry;
import app.strings.XorCodec;
import app.text.StringBuilders;
import encoding.LocaleEncoder;
import output.BooleanAppender;
import text.Messages;

public final class Snapshot extends Entry {

  public final int major;
  public final String name;
  public final int minor;
  public final long timestampMillis;
  public final long durationMillis;
  public final boolean active;
  public final int priority;
  public final String path;
  public final String summary;

  private Snapshot(int major, String name, int minor, long timestampMillis, long durationMillis, boolean active, int priority, String path, String summary) {
    this.major = major;
    this.name = name;
    this.minor = minor;
    this.timestampMillis = timestampMillis;
    this.durationMillis = durationMillis;
    this.active = active;
    this.priority = priority;
    this.path = path;
    this.summary = summary;
  }

  @Override
  public int getMajor() {
    return major;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getMinor() {
    return minor;
  }

  @Override
  public long getTimestampMillis() {
    return timestampMillis;
  }

  @Override
  public long getDurationMillis() {
    return durationMillis;
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public String getPath() {
    return path;
  }

  @Override
  public String getSummary() {
    return summary;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Entry) {
      Entry that = (Entry) obj;
      // Fields are compared in declaration order and evaluation stops at the first mismatch;
      // strings use equals, primitives use ==.
      return this.major == that.getMajor() && this.name.equals(that.getName()) && this.minor == that.getMinor() && this.timestampMillis == that.getTimestampMillis() && this.durationMillis == that.getDurationMillis() && this.active == that.isActive() && this.priority == that.getPriority() && this.path.equals(that.getPath()) && this.summary.equals(that.getSummary());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= major;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= minor;
    h$ *= 1000003;
    // Folds the 64-bit value into 32 bits by XORing its high half into its low half, as
    // Long.hashCode does; for 2^32 + 5 the high half 1 XOR the low half 5 gives 4.
    h$ ^= (int) ((timestampMillis >>> 32) ^ timestampMillis);
    h$ *= 1000003;
    h$ ^= (int) ((durationMillis >>> 32) ^ durationMillis);
    h$ *= 1000003;
    // 1231 for true and 1237 for false, matching Boolean.hashCode.
    h$ ^= active ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= priority;
    h$ *= 1000003;
    h$ ^= path.hashCode();
    h$ *= 1000003;
    h$ ^= summary.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(XorCodec.decode("", ""));
    // The ints, the name, the longs, the flag and the remaining fields each go through their own
    // static helper, all writing into builder in declaration order.
    android.support.v4.media.O8u3007oO8u300788_2.O8〇oO8〇88(builder, major, "", "");
    androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, name, "", "");
    android.support.v4.media.O8u3007oO8u300788_2.O8〇oO8〇88(builder, minor, "", "");
    android.support.v4.media.session.u3007Ooo_2.O8〇oO8〇88(builder, timestampMillis, "", "");
    android.support.v4.media.session.u3007Ooo_2.O8〇oO8〇88(builder, durationMillis, "", "");
    BooleanAppender.append(builder, active, "", "");
    android.support.v4.media.O8u3007oO8u300788_2.O8〇oO8〇88(builder, priority, "", "");
    androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, path, "", "");
    // The last helper takes the summary and yields the finished String, so its result is returned
    // directly instead of calling builder.toString().
    return androidx.activity.u3007Ooo_2.O8〇oO8〇88(builder, summary, "", "");
  }

  public static final class Builder extends Draft {
    public Integer major;
    public String name;
    public Integer minor;
    public Long timestampMillis;
    public Long durationMillis;
    public Boolean active;
    public Integer priority;
    public String path;
    public String summary;

    @Override
    public Entry build() {
      // Collects the names of all properties that were not set.
      String missing = "";
      // Nine checks in declaration order; only the first starts from a fresh empty builder, and
      // later ones pass the text gathered so far, so the message grows in field order.
      if (major == null) {
        missing = Messages.append("", "", StringBuilders.of(""));
      }
      if (name == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (minor == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (timestampMillis == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (durationMillis == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (active == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (priority == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (path == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (summary == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (!missing.isEmpty()) {
        // Thrown when any field is unset; otherwise each boxed Integer, Long and Boolean is
        // unboxed into the private constructor's primitives without a NullPointerException.
        throw new IllegalStateException(LocaleEncoder.encode("", "", new StringBuilder(), missing));
      }
      return new Snapshot(
          major,
          name,
          minor,
          timestampMillis,
          durationMillis,
          active,
          priority,
          path,
          summary);
    }
  }

}
