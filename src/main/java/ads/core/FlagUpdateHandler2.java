/*
 * Reacts to a visible state by marking this key as visible in the CacheListener's viewVisibility
 * map. It then asks the cache to check for an impression, using the ad container's root, clickable
 * and touchable views. boolFlag108 decides whether this runs under a lock.
 */
package ads.core;

public final class FlagUpdateHandler2 implements ViewabilityListener
{
    public final CacheListener cache;
    public final String key;
    
    @Override
    public final void onViewabilityChanged(final ViewabilityState flagChange) {
        // With the flag on, the container check and impression check run while holding this
        // handler's monitor, so overlapping notifications are serialized.
        if (FlagStore.store.reader.read(ConfigFlags.boolFlag108)) {
            synchronized (this) {
                if (flagChange.visible) {
                    if (this.cache.adContainer == null) {
                        return;
                    }
                    this.cache.viewVisibility.put(this.key, true);
                    final CacheListener cache = this.cache;
                    cache.checkImpression(this.cache.adContainer.getRootView(), this.cache.adContainer.getClickableViews(), this.cache.adContainer.getTouchableViews(), true);
                }
            }
        }
        else if (flagChange.visible && this.cache.adContainer != null) {
            // With the flag off, the same work runs unlocked; in both branches an invisible state
            // or a null container does nothing.
            this.cache.viewVisibility.put(this.key, true);
            final CacheListener cache2 = this.cache;
            cache2.checkImpression(cache2.adContainer.getRootView(), cache2.adContainer.getClickableViews(), cache2.adContainer.getTouchableViews(), true);
        }
    }
    
    public FlagUpdateHandler2(final CacheListener cache, final String key) {
        this.cache = cache;
        this.key = key;
    }
}
