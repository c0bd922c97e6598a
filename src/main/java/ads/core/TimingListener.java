/*
 * Receives timing records, each with a nanosecond time and data, and ticks, each with a time.
 */
package ads.core;

public interface TimingListener {
  void onRecord(int marker, long timeUnixNano, String data);

  void onTick(int marker, long unixTime);
}
