/*
 * An immutable pair of a CacheListener and a ViewabilitySettings, both fixed at construction. It
 * has no behaviour of its own.
 */
package ads.core;

// Watches an ad's viewability for its cache listener, under the viewability settings.
public final class ViewabilityMonitor {
    public final CacheListener tracker;
    public final ViewabilitySettings settings;

    public ViewabilityMonitor(CacheListener tracker, ViewabilitySettings settings) {
        this.tracker = tracker;
        this.settings = settings;
    }
}
