/*
 * Receives sample events: a reader with its timestamp, byte counts, and bare timestamps.
 */
package ads.core;

public interface SampleSink {

  boolean onSampleReady(StreamReader2 reader, long timeUs);

  void onSampleSize(int totalBytes, long bytesConsumed);

  void onTimestamp(long timestampUs);
}
