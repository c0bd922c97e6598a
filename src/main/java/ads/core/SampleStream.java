package ads.core;

/** A stream of media samples of one track, read by a renderer. */
public interface SampleStream {

  /** Whether data can be read now. */
  boolean isReady();

  /** Throws the error that keeps the stream from loading, if any. */
  void maybeThrowError() throws ConfigException3;

  /**
   * Reads a format (-5), a sample or the end of the stream (-4), or nothing (-3) into the holder or
   * the buffer.
   */
  int readData(com.google.android.gms.internal.ads.u30078o00u3007_2 formatHolder,
      com.google.android.gms.internal.ads.u3007u3007OO_2 buffer, int readFlags);

  /** Skips the samples before {@code positionUs}; returns how many were skipped. */
  int skipData(long positionUs);
}
