/*
 * Combines several child sources that must all report the same number of periods, and publishes
 * the first child's timeline once every child has reported. prepareSourceInternal registers each
 * child under its array index. performLoad receives a child's timeline under that index, checks
 * its period count and clears the child from pendingSources. createPeriod builds one
 * ConcatenatedPeriod per period from every child's matching period, so it needs every timeline
 * loaded first. releaseSourceInternal resets the shared timelines, counter, error and pending list
 * so a later prepare waits for all children again.
 */
package ads.core;

import app.layout.Token;
import app.strings.StringDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public final class ConcatenatingMediaSource extends SessionRegistry<Integer> {
  public static final MediaKey EMPTY_MEDIA_INFO;

  static {
    SingletonToken config = new SingletonToken();
    new androidx.appcompat.widget.o0o8u3007_2(4);
    Collections.emptyList();
    com.google.android.gms.internal.ads.oou3007O_2<Object> emptyItems = com.google.android.gms.internal.ads.oou3007O_2.〇O8O00oo〇;
    com.google.android.gms.internal.ads.oou3007O_2<Object> defaultItems =
        com.google.android.gms.internal.ads.O8O8_2.o〇0〇8o〇;
    StubSeeker seeker = new StubSeeker(1);
    String mediaId = StringDecoder.decode("", "");
    SingletonToken wrapper = config;
    SentinelLong holder = new SentinelLong();
    EMPTY_MEDIA_INFO = new MediaKey(mediaId, wrapper, null, holder, SessionSettings.DEFAULT);
  }

  public final Controller[] sources;
  public final Timeline[] timelines;
  public final ArrayList<Controller> pendingSources;
  public final Token shuffleOrder;

  /**
   * A value of -1 means no child timeline has been accepted yet; the first accepted timeline fixes
   * the count.
   */
  public int periodCount;
  /**
   * Indexed as [period][child]. It stays empty until the first timeline arrives, and the row for a
   * period is subtracted per child from the requested start position.
   */
  public long[][] sourceOffsets;

  /**
   * Set when the children disagree on period count, and thrown later from checkForErrors.
   */
  public DecodeException2 pendingError;

  public ConcatenatingMediaSource(
      boolean isAtomic,
      Controller... mediaSources) {
    this.sources = mediaSources;
    this.shuffleOrder = new Token(1);
    pendingSources = new ArrayList<>(Arrays.asList(mediaSources));
    periodCount = -1;
    timelines = new Timeline[mediaSources.length];
    sourceOffsets = new long[0][];
    new HashMap<>();
    com.google.android.gms.internal.ads.u30078080_2<Object, Object> collection =
        new com.google.android.gms.internal.ads.u30078080_2<>(8);
    if (!collection.isEmpty()) {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public final void prepareSourceInternal(SessionCallback mediaTransferListener) {
    this.scheduler = mediaTransferListener;
    handler = BuildInfo2.wrap(null);
    for (int index = 0; index < sources.length; index++) {
      register(index, sources[index]);
    }
  }

  @Override
  public final MediaPeriodId adaptSession(
      Integer childSourceId, MediaPeriodId mediaPeriodId) {
    // Only child 0's period ids pass through unchanged; ids from any other child map to null.
    return (Integer) childSourceId == 0 ? mediaPeriodId : null;
  }

  @Override
  public final void checkForErrors() {
    try {
      if (pendingError != null) {
        throw pendingError;
      }
      for (ResultHolder<Integer> source : entries.values()) {
        source.primary.checkForErrors();
      }
    } catch (Throwable thrown) {
      // The throwable is rethrown as is, checked or not; the returned value is never reached.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void releaseSourceInternal() {
    super.releaseSourceInternal();
    Arrays.fill(timelines, null);
    periodCount = -1;
    pendingError = null;
    pendingSources.clear();
    // Every child is pending again, so the combined timeline is not published until all of them
    // report anew.
    Collections.addAll(pendingSources, sources);
  }

  @Override
  public final MediaKey getMediaKey() {
    return sources.length > 0
        ? sources[0].getMediaKey()
        : EMPTY_MEDIA_INFO;
  }

  @Override
  public final MediaPeriod createPeriod(
      MediaPeriodId id, ObjectPool allocator, long startPositionUs) {
    int length = sources.length;
    MediaPeriod[] periods = new MediaPeriod[length];
    // The index is found in child 0's timeline and then reused for every child. For example,
    // period 2 of child 0 becomes period 2 of child i, started at startPositionUs minus
    // sourceOffsets[2][i].
    int periodIndex = timelines[0].getIndexOfPeriod(id.value);
    for (int i = 0; i < length; i++) {
      MediaPeriodId childId = id.copyWithPeriod(timelines[i].getUidOfPeriod(periodIndex));
      periods[i] =
          sources[i].createPeriod(
              childId, allocator, startPositionUs - sourceOffsets[periodIndex][i]);
    }
    return new ConcatenatedPeriod(shuffleOrder, sourceOffsets[periodIndex], periods, null);
  }

  @Override
  public final void performLoad(
      Integer id, Controller mediaSource, Timeline timeline) {
    if (pendingError != null) {
      return;
    }
    // Example: if child 0 reports 3 periods and child 1 reports 2, pendingError is set and every
    // later timeline is ignored.
    if (periodCount == -1) {
      periodCount = timeline.getPeriodCount();
    } else if (timeline.getPeriodCount() != periodCount) {
      pendingError = new DecodeException2();
      return;
    }
    // Allocated once, when the first valid timeline fixes periodCount.
    if (sourceOffsets.length == 0) {
      sourceOffsets = new long[periodCount][timelines.length];
    }
    pendingSources.remove(mediaSource);
    timelines[(Integer) id] = timeline;
    // The combined timeline is child 0's, published only after every child has been removed from
    // the pending list.
    if (pendingSources.isEmpty()) {
      setTimeline(timelines[0]);
    }
  }

  @Override
  public final void releasePeriod(MediaPeriod mediaPeriod) {
    ConcatenatedPeriod oPeriod = (ConcatenatedPeriod) mediaPeriod;
    for (int i = 0; i < sources.length; i++) {
      MediaPeriod period = oPeriod.periods[i];
      // Unwrapping hands each child the period object it created itself.
      if (period instanceof WrappedPeriod) {
        period = ((WrappedPeriod) period).period;
      }
      sources[i].releasePeriod(period);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
