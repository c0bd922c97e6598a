/*
 * Loader contract: canLoad screens a request, and loadAd returns the ad as a future.
 */
package ads.core;

public interface AdLoader6<AdT> {

  boolean canLoad(ComponentPair suggestedcache, RemoteConfig2 output);

  ExecutableFuture<AdT> loadAd(ComponentPair agent, RemoteConfig2 rawtransformation);

}
