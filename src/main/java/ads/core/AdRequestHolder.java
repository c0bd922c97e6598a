/*
 * Immutable holder that keeps a request's EqualityContract config, its request object and its
 * AdLoadResult loader together; all three fields are final and are set only in the constructor.
 */
package ads.core;

public final class AdRequestHolder<R extends AdSource<AdT>, AdT extends BasePlaybackSession> {
  public final EqualityContract config;
  public final com.google.android.gms.internal.ads.u3007u30070_2 request;
  public final AdLoadResult<R, AdT> loader;

  public AdRequestHolder(EqualityContract config, com.google.android.gms.internal.ads.u3007u30070_2 request, AdLoadResult<R, AdT> loader) {
    this.config = config;
    this.request = request;
    this.loader = loader;
  }
}
