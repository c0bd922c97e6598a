/*
 * Holds eight immutable values for an Envelope.Frame (a level, a name, two int sizes, three long
 * tallies and a region) along with the builder that assembles them. The constructor stores the
 * values and the overridden getters return them. equals and hashCode use the same eight fields in
 * the same order. CountersValueBuilder keeps boxed fields so an unset one stays null, checks the
 * seven required ones, and only then unboxes them into a new instance.
 */
package app.data;

import app.strings.XorCodec;
import lang.LanguageTagFormatter;
import encoding.LocaleEncoder;
import text.Messages;

public final class CountersValue extends Envelope.Frame {
  public final int level;
  /**
   * equals and hashCode use this field without a null check, so it must be non-null; the builder
   * refuses to build without it.
   */
  public final String name;
  public final int size;
  public final int capacity;
  public final long hits;
  public final long misses;
  public final long evictions;
  /**
   * The only field that may be null, which is why equals and hashCode give it explicit null cases.
   */
  public final String region;

  public CountersValue(int level, String name, int size, int capacity, long hits, long misses, long evictions, String region) {
    this.level = level;
    this.name = name;
    this.size = size;
    this.capacity = capacity;
    this.hits = hits;
    this.misses = misses;
    this.evictions = evictions;
    this.region = region;
  }

  @Override
  public int getLevel() {
    return level;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getSize() {
    return size;
  }

  @Override
  public int getCapacity() {
    return capacity;
  }

  @Override
  public long getHits() {
    return hits;
  }

  @Override
  public long getMisses() {
    return misses;
  }

  @Override
  public long getEvictions() {
    return evictions;
  }

  @Override
  public String getRegion() {
    return region;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares through the Frame getters, so a different Frame implementation holding equal values
    // also matches.
    if (obj instanceof Envelope.Frame) {
      Envelope.Frame that = (Envelope.Frame) obj;
      return (this.level == that.getLevel())
           && (this.name.equals(that.getName()))
           && (this.size == that.getSize())
           && (this.capacity == that.getCapacity())
           && (this.hits == that.getHits())
           && (this.misses == that.getMisses())
           && (this.evictions == that.getEvictions())
           && ((this.region == null) ? (that.getRegion() == null) : this.region.equals(that.getRegion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor chain over the fields in equals order. Each long is folded by xoring its
    // high and low 32 bits: hits = 4294967297 (2^32 + 1) gives 1 ^ 4294967297 = 2^32, whose low 32
    // bits are 0, so that field adds 0.
    int h = 1;
    h *= 1000003;
    h ^= level;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= size;
    h *= 1000003;
    h ^= capacity;
    h *= 1000003;
    h ^= (int) ((hits >>> 32) ^ hits);
    h *= 1000003;
    h ^= (int) ((misses >>> 32) ^ misses);
    h *= 1000003;
    h ^= (int) ((evictions >>> 32) ^ evictions);
    h *= 1000003;
    h ^= (region == null) ? 0 : region.hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(XorCodec.decode("", ""));
    // Fields are appended in declaration order through helpers that take the builder, the value
    // and two strings; the last helper returns the finished text.
    android.support.v4.media.O8u3007oO8u300788_2.O8〇oO8〇88(builder, level, "", "");
    androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, name, "", "");
    android.support.v4.media.O8u3007oO8u300788_2.O8〇oO8〇88(builder, size, "", "");
    android.support.v4.media.O8u3007oO8u300788_2.O8〇oO8〇88(builder, capacity, "", "");
    android.support.v4.media.session.u3007Ooo_2.O8〇oO8〇88(builder, hits, "", "");
    android.support.v4.media.session.u3007Ooo_2.O8〇oO8〇88(builder, misses, "", "");
    android.support.v4.media.session.u3007Ooo_2.O8〇oO8〇88(builder, evictions, "", "");
    return androidx.activity.u3007Ooo_2.O8〇oO8〇88(builder, region, "", "");
  }

  public static final class CountersValueBuilder extends Envelope.Frame.FrameBuilder {
    /**
     * Boxed so that null marks a property not yet set.
     */
    public Integer level;
    public String name;
    public Integer size;
    public Integer capacity;
    public Long hits;
    public Long misses;
    public Long evictions;
    public String region;

    public Envelope.Frame build() {
      // Collects every required property that was left unset.
      String missing = "";
      // Each unset required field runs the text collected so far through
      // LanguageTagFormatter.format and Messages.join; region is never checked, so it may stay
      // null.
      if (this.level == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(""));
      }
      if (this.name == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      if (this.size == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      if (this.capacity == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      if (this.hits == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      if (this.misses == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      if (this.evictions == null) {
        missing = Messages.join("", "", LanguageTagFormatter.format(missing));
      }
      // Throws only when the collected text is non-empty, and it does so before the unboxing below
      // could fail on a null wrapper.
      if (!missing.isEmpty()) {
        throw new IllegalStateException(LocaleEncoder.encode("", "", new StringBuilder(), missing));
      }
      // Unboxes the checked wrappers into the primitive constructor parameters; region passes
      // through as it is, possibly null.
      return new CountersValue(
        this.level,
        this.name,
        this.size,
        this.capacity,
        this.hits,
        this.misses,
        this.evictions,
        this.region);
    }
  }
}
