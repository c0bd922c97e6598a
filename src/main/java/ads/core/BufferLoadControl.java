/*
 * Decides whether a player keeps loading media and whether enough is buffered to start or resume
 * playback. prepare adds up a byte target from the selected tracks and sets it as the pool limit.
 * canAdvance compares the playback position with the 15 s minimum and 30 s maximum, and checks
 * pool capacity against that target, to keep or drop the isBuffering flag between calls. The reset
 * methods clear the target and the flag and can also clear the pool. isBufferReady and
 * processBuffer apply the 2.5 s or 5 s ready thresholds.
 */
package ads.core;

public final class BufferLoadControl implements TrackController {
  public final int mode;
  public final Object allocator;

  /**
   * Durations are in microseconds, so 15000000 is 15 s. Only the pool argument depends on the
   * mode.
   */
  public BufferLoadControl(int i) {
    this.mode = i;
    if (i != 1) {
      this.allocator = new ObjectPool(0);
      this.minBufferUs = 15000000L;
      this.maxBufferUs = 30000000L;
      this.bufferForPlaybackUs = 2500000L;
      this.backBufferUs = 5000000L;
    } else {
      this.allocator = new ObjectPool(1);
      this.minBufferUs = 15000000L;
      this.maxBufferUs = 30000000L;
      this.bufferForPlaybackUs = 2500000L;
      this.backBufferUs = 5000000L;
    }
  }

  @Override
  public final void start() {
    // Mode 0 clears the pool on start, and every other mode keeps it.
    switch (this.mode) {
      case 0:
        resetAndMaybeRelease(true);
        return;
      default:
        resetInternal(false);
        return;
    }
  }

  public void resetInternal(boolean releaseAllocator) {
    this.currentTarget = 0;
    this.isBuffering = false;
    if (releaseAllocator) {
      ((ObjectPool) this.allocator).clear();
    }
  }

  public void resetAndMaybeRelease(boolean releaseAllocator) {
    this.currentTarget = 0;
    this.isBuffering = false;
    if (releaseAllocator) {
      ((ObjectPool) this.allocator).clear();
    }
  }

  @Override
  public void pause() {
    resetInternal(true);
  }

  @Override
  public final void flush() {
    switch (this.mode) {
      case 0:
        resetAndMaybeRelease(true);
        return;
      default:
        resetInternal(true);
        return;
    }
  }

  @Override
  public void prepare(
      PlayerControl[] renderers,
      ItemArray trackGroups,
      TrackGroupSelection[] trackSelections) {
    this.currentTarget = 0;
    // Only the first two renderers are read, so both arrays need at least two entries. For
    // example, two selections whose renderers report states 1 and 2 give 13107200 + 131072000 =
    // 144179200.
    for (int i = 0; i < 2; i++) {
      if (trackSelections[i] != null) {
        int trackType = renderers[i].getState();
        currentTarget += trackType == 1 ? 13107200 : 131072000;
      }
    }
    ((ObjectPool) allocator).setLimit(currentTarget);
  }

  public void resetWithoutRelease() {
    resetAndMaybeRelease(false);
  }

  @Override
  public ObjectPool getMediaFormat() {
    return (ObjectPool) this.allocator;
  }

  public long bufferForPlaybackUs;

  public long backBufferUs;

  public synchronized boolean isBufferReady(long bufferedDurationUs, boolean playing) {
    // A threshold of zero or less always means ready. For example, when not playing, 2000000
    // buffered against 2500000 gives false.
    long mediaDurationUs = playing ? backBufferUs : bufferForPlaybackUs;
    return mediaDurationUs <= 0 || bufferedDurationUs >= mediaDurationUs;
  }

  @Override
  public long getPosition() {
    return 0L;
  }

  @Override
  public boolean isReady() {
    return false;
  }

  @Override
  public boolean processBuffer(
      long bufferedDurationUs, float playbackDurationUs, boolean targetDurationUs, long v3) {
    long bufferForPlaybackUs1 = targetDurationUs ? this.backBufferUs : this.bufferForPlaybackUs;
    return (bufferForPlaybackUs1 <= 0) || (bufferedDurationUs >= bufferForPlaybackUs1);
  }

  public boolean isBuffering;

  public int currentTarget;

  @Override
  public boolean canAdvance(
      long bufferedDurationUs,
      long playbackPositionUs,
      float playbackSpeed) {
    long maxBufferUs = this.maxBufferUs;
    // 0: above the maximum, 2: below the minimum, 1: in between
    int loadTimestamp;
    // Below the minimum this always returns true and above the maximum always false. In between, a
    // true result carries over only while pool capacity stays under the target, so the answer does
    // not flip on every call.
    if (playbackPositionUs > maxBufferUs) {
      loadTimestamp = 0;
    } else if (playbackPositionUs < minBufferUs) {
      loadTimestamp = 2;
    } else {
      loadTimestamp = 1;
    }
    int hasNotReachedTarget = ((ObjectPool) allocator).getCapacity();

    int j = currentTarget;
    isBuffering =
        (loadTimestamp == 2) || (loadTimestamp == 1 && isBuffering && (!(hasNotReachedTarget >= j)));
    return isBuffering;
  }

  public long minBufferUs;

  public long maxBufferUs;

}
