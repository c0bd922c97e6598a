package ads.core;

import android.os.SystemClock;

/**
 * A {@link ParamWrapper} whose position advances with {@link SystemClock#elapsedRealtime()} while it is
 * started.
 */
public final class StandaloneClock implements ParamWrapper {

  public boolean started;
  public long baseRealtimeMs;
  public long positionUs;
  public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;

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
      if (playbackParameters.speed == 1.0f) {
        timestampUs += TimeUnits.millisToMicros(elapsedSinceBaseMs);
      } else {
        timestampUs += (elapsedSinceBaseMs * playbackParameters.speedFactor);
      }
    }
    return timestampUs;
  }

  @Override
  public PlaybackParameters emptyValue() {
    throw null;
  }

  @Override
  public PlaybackParameters wrap(PlaybackParameters speed) {
    // Store the current clock position before updating the playback parameters. Else, time elapsed
    // since a previous baseRealtimeMs would be calculated at the speed of the newly set parameters.
    if (started) {
      resetPosition(getTimestamp());
    }
    playbackParameters = speed;
    return speed;
  }

  /** Synchronizes this clock with the given source clock. */
  public void copyFrom(ParamWrapper source) {
    resetPosition(source.getTimestamp());
    playbackParameters = source.emptyValue();
  }
}
