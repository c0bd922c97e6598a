/*
 * Lazily creates one AdsInitializer per cache, built from the first RemoteAdService passed in;
 * later calls return that object and ignore their argument.
 */
package ads.core;

import ads.legacy.AdListeners;

public final class SingletonCache {
  public final AdListeners.ShowListener loader;
  public final AdListeners.LoadListener options;
  public AdListeners cachedInstance;

  public static AdListeners getOrCreate(final SingletonCache instance, final RemoteAdService cache) {
    // Locking on the instance makes the check and the creation atomic, so threads that race here
    // get the same object.
    synchronized (instance) {
      if (instance.cachedInstance == null) {
        instance.cachedInstance = new AdsInitializer(cache);
      }
      return instance.cachedInstance;
    }
  }

  public SingletonCache(final AdListeners.ShowListener loader, final AdListeners.LoadListener options) {
    this.loader = loader;
    this.options = options;
  }
}
