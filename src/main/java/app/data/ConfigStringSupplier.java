/*
 * Declares an AutoValue holder that groups three nested value types: Summary for a host, path,
 * scheme, user, port and a Descriptor, Counters for an active flag with a title and key, and Stats
 * for timing, retry, ordering and labeling settings. AutoValue generates each concrete immutable
 * class.
 */
package app.data;

import com.google.auto.value.AutoValue;
import meta.Descriptor;

@AutoValue public abstract class ConfigStringSupplier {
  @AutoValue public abstract static class Summary {
    public abstract String getHost();
    public abstract String getPath();
    public abstract Descriptor getDescriptor();
    public abstract String getScheme();
    public abstract String getUser();
    public abstract int getPort();
  }
  @AutoValue public abstract static class Counters {
    public abstract boolean isActive();
    public abstract String getTitle();
    public abstract String getKey();
  }
  @AutoValue public abstract static class Stats {
    public abstract long getTimeoutMillis();
    public abstract int getRetryCount();
    public abstract boolean isEnabled();
    public abstract int getSequence();
    public abstract String getName();
    public abstract long getStartTime();
    public abstract int getPriority();
    public abstract String getTag();
    public abstract String getLabel();
  }
  /**
   * Each abstract getter becomes a constructor-set field in the generated subclass, and AutoValue
   * rejects null for these reference properties because none is marked nullable.
   */
  public abstract Summary getSummary();
  public abstract Stats getStats();
  public abstract Counters getCounters();
}
