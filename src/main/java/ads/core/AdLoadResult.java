/*
 * Mutable holder grouping an ad source response, its ad, a timer and a start time.
 */
package ads.core;

public final class AdLoadResult<R extends AdSource<AdT>, AdT extends BasePlaybackSession>
{
  public R response;
  public AdT ad;
  public ComponentPair timer;
  public long startTime;
}
