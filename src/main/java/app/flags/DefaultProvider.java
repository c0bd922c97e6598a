/*
 * Exposes a FlagSource2 through one shared instance. Its delegate wraps a FeatureFlags4 in a
 * ValueHolder passed through CollectionUtils.ensureSerializable, and get2 casts whatever the
 * delegate returns.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class DefaultProvider implements Provider2 {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    // Touches the flag source so that it gets loaded; always reports true.
    public static boolean isAvailable() {
        DefaultProvider.INSTANCE.get2().isEnabled();
        return true;
    }

    public final Provider2 delegate;

    public DefaultProvider() {
        FeatureFlags4 provider1 = new FeatureFlags4();
        ValueHolder shim = new ValueHolder(provider1);
        delegate = CollectionUtils.ensureSerializable(shim);
    }

    @Override
    public final FlagSource2 get2() {
        return (FlagSource2) delegate.get2();
    }
}
