/*
 * Stateless singleton that returns the feature switch from the shared SingletonProvider, read anew
 * on every call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class FeatureSwitchSupplier implements ValueSupplier3 {
    public static final FeatureSwitchSupplier INSTANCE = new FeatureSwitchSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().featureSwitch();
    }
}
