/*
 * Adds nothing to ResultBase; it only forwards the loader to that constructor.
 */
package ads.core;

import app.flags.CacheConfigLoader;

public final class WrappedResult extends ResultBase {
    public WrappedResult(CacheConfigLoader cacheConfigLoader) {
        super(cacheConfigLoader);
    }
}
