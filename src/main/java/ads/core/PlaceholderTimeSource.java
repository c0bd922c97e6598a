package ads.core;

/**
 * A stub {@link TimeSource}; every method throws a {@link NullPointerException}.
 */
public final class PlaceholderTimeSource implements TimeSource {
  @Override
  public final long getCurrentTimeUs() {
    throw null;
  }

  @Override
  public final boolean isReady() {
    throw null;
  }

  @Override
  public final long getPosition() {
    throw null;
  }

  @Override
  public final DualKey seekTo(long timeUs) {
    throw null;
  }

  @Override
  public final long scaleTime(long timeUs) {
    throw null;
  }
}
