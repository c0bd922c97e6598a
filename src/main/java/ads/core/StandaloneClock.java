package ads.core;

import android.os.SystemClock;

/**
 * A {@link Clock} whose position advances with {@link SystemClock#elapsedRealtime()} while it is
 * started.
 */
public final class StandaloneClock implements Clock {

  public boolean started;
  public long baseRealtimeMs;
  public long positionUs;
  public oOu3007o8u300708_2 playbackParameters = oOu3007o8u300708_2.〇O8;

  /** Resets the position to the specified value in microseconds. */
  public void resetPosition(long timestampUs) {
    positionUs = timestampUs;
    if (started) {
      baseRealtimeMs = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public long getTimestamp() {
    long timestampUs = positionUs;
    if (started) {
      long elapsedSinceBaseMs = SystemClock.elapsedRealtime() - baseRealtimeMs;
      if (playbackParameters.O8〇oO8〇88 == 1.0f) {
        timestampUs += TimeUnits.toMillis(elapsedSinceBaseMs);
      } else {
        timestampUs += (elapsedSinceBaseMs * playbackParameters.〇Ooo);
      }
    }
    return timestampUs;
  }

  @Override
  public oOu3007o8u300708_2 emptyValue() {
    throw null;
  }

  @Override
  public oOu3007o8u300708_2 wrap(oOu3007o8u300708_2 speed) {
    // Store the current clock position before updating the playback parameters. Else, time elapsed
    // since a previous baseRealtimeMs would be calculated at the speed of the newly set parameters.
    if (started) {
      resetPosition(getTimestamp());
    }
    playbackParameters = speed;
    return speed;
  }

  /** Synchronizes this clock with the given source clock. */
  public void copyFrom(Clock source) {
    resetPosition(source.getTimestamp());
    playbackParameters = source.emptyValue();
  }
}
