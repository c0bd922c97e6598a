/*
 * Subclasses must pass the loader up, and the final field keeps it fixed afterwards.
 */
package ads.core;

import app.flags.CacheConfigLoader;

/** A result that carries the cache configuration it was made from. */
public abstract class ResultBase {
    public final CacheConfigLoader config;

    public ResultBase(CacheConfigLoader config) {
        this.config = config;
    }
}
