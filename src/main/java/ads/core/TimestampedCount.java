/*
 * Immutable pair of a count and the timestamp it belongs to.
 */
package ads.core;

public final class TimestampedCount {

    public final int count;
    public final long timestamp;
    public TimestampedCount(int count, long timestamp) {
    this.count = count;
    this.timestamp = timestamp;
  }
}
