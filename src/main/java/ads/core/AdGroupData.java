/*
 * Answers which ad of a group plays next, from the group's played flags.
 */
package ads.core;

/** One ad group of a {@link TimelineData}: how many ads it has, their durations and which were played. */
public final class AdGroupData {
  /** The number of ads, or -1 if not known yet. */
  public final int count;
  public final long[] durationsUs;
  public final boolean[] played;

  public AdGroupData(int count, long[] durationsUs, boolean[] played) {
    this.count = count;
    this.durationsUs = durationsUs;
    this.played = played;
  }

  /** Returns the index of the first ad after {@code lastPlayedAdIndex} that was not played yet. */
  public int getNextAdIndexToPlay(int lastPlayedAdIndex) {
    // Starts after the last played index and skips ads already played. For example, played {true,
    // true, false} from -1 gives 2; when no unplayed ad is left, the result is played.length.
    int next = lastPlayedAdIndex + 1;
    while (next < played.length && played[next]) {
      next++;
    }
    return next;
  }
}
