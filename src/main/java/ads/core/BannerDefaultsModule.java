/*
 * Gives one shared BannerDefaults, made when the class loads; no instances.
 */
package ads.core;

// Holds the per-ad graph's banner defaults.
public final class BannerDefaultsModule {
    public static final BannerDefaults INSTANCE = new BannerDefaults();

    private BannerDefaultsModule() {
    }
}
