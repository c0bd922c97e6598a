/*
 * The shared DEFAULT_LIMIT instance holds no state; each get call builds a separate CacheStats.
 */
package ads.core;

// Provides new, empty request statistics (no dependencies).
public final class CacheStatsFactory implements TypedCallback<CacheStats> {
    public static final CacheStatsFactory DEFAULT_LIMIT = new CacheStatsFactory();

    @Override
    public final CacheStats get() {
        return new CacheStats();
    }
}
