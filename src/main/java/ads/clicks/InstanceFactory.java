/*
 * Every get returns a separate empty ExpiringCache, so any sharing of one cache must come from
 * whoever keeps the result.
 */
package ads.clicks;

import ads.core.TypedCallback;

// Provides a new, empty expiring cache for the root component (the number tells the graph's
// instance factories apart).
public final class InstanceFactory implements TypedCallback<ExpiringCache> {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ExpiringCache get() {
        return new ExpiringCache();
    }
}
