/*
 * Provider that builds a new, empty ExpiringCache on every get, so each call returns a separate
 * cache whatever the kind.
 */
package ads.core;

import ads.clicks.ExpiringCache;

// Provides a new, empty expiring cache (the tracker cache of the root component); the number tells
// the graph's shared instances apart.
public final class SharedValue implements TypedCallback<ExpiringCache> {
    public final int kind;

    public SharedValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final ExpiringCache get() {
        return new ExpiringCache();
    }
}
