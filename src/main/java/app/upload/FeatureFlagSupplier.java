/*
 * Stateless singleton that returns the feature flag from the shared SingletonProvider, read anew
 * on every call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class FeatureFlagSupplier implements ValueSupplier3 {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().featureFlag();
    }
}
