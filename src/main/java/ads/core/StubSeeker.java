/*
 * Seeker that does no reading: open always returns -1, seek does nothing, and each getSeekMap call
 * builds a new TimeSeekMap with fixed values.
 */
package ads.core;

public final class StubSeeker implements Seeker  {

  public StubSeeker(int i) {
  }

  @Override
  public long open(StreamReader2 streamReader2) {
    return -1L;
  }

  @Override
  public PlaybackControl getSeekMap() {
    return new TimeSeekMap(-9223372036854775807L, 0L);
  }

  @Override
  public void seek(long position) {
  }
}
