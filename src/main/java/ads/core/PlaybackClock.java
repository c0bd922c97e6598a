/*
 * Media clock whose position is a base media time plus, once start() has run, the real time
 * elapsed since then, scaled by the current PlaybackParameters. resetPosition rebases the clock,
 * and wrap rebases before swapping parameters so a speed change does not rewrite time already
 * played. The paused field acts as the running flag: start sets it, and getTimestamp advances only
 * while it is true.
 */
package ads.core;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackClock implements ParamWrapper {

  public long baseMediaTime;
  public long startTime;
  public boolean paused;
  public Object params;
  public Object source;

  public PlaybackClock(long startTimeUs, int id) {
    if (id != 2) {
      baseMediaTime = startTimeUs;
      startTime = startTimeUs + 65536L;
    } else {
      this.baseMediaTime = startTimeUs;
      startTime = startTimeUs + 65536L;
    }
  }

  public PlaybackClock(TimedSource source) {
    this.source = source;
    this.params = PlaybackParameters.DEFAULT;
  }

  @Override
  public long getTimestamp() {
    long currentMediaTime = baseMediaTime;
    if (paused) {
      // Example at speed 1: with base 2,000,000 and 300 ms since startTime, the result is
      // 2,000,000 plus millisToMicros(300); at other speeds the raw milliseconds are multiplied by
      // speedFactor instead.
      long elapsedTimeMs = SystemClock.elapsedRealtime() - startTime;
      PlaybackParameters playbackParams = (PlaybackParameters) params;
      if (playbackParams.speed == 1f) {
        currentMediaTime += TimeUnits.millisToMicros(elapsedTimeMs);
      } else {
        currentMediaTime += elapsedTimeMs * playbackParams.speedFactor;
      }
    }
    return currentMediaTime;
  }

  public void resetPosition(long mediaTimeUs) {
    baseMediaTime = mediaTimeUs;
    if (paused) {
      startTime = SystemClock.elapsedRealtime();
    }
  }

  public void start() {
    // Calling start again while already running leaves startTime untouched, so elapsed time is not
    // lost.
    if (!paused) {
      startTime = SystemClock.elapsedRealtime();
      paused = true;
    }
  }

  @Override
  public PlaybackParameters wrap(PlaybackParameters params) {
    // Store the current media time as the new base, so that the new parameters only apply from now
    // on.
    if (paused) {
      resetPosition(getTimestamp());
    }
    this.params = params;
    return params;
  }

  @Override
  public PlaybackParameters emptyValue() {
    return (PlaybackParameters) params;
  }

  public int relativeTime(long timeUs) {
    long base = baseMediaTime;
    Objects.requireNonNull((TimedSource) source);
    return (int) (timeUs - base);
  }

}
