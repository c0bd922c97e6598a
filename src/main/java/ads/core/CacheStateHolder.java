/*
 * Holds the native ad content given at construction, unchanged.
 */
package ads.core;

// Keeps the native ad whose cached assets the ad's cache state follows.
public final class CacheStateHolder {
    public final NativeAdContent content;

    public CacheStateHolder(NativeAdContent content) {
        this.content = content;
    }
}
