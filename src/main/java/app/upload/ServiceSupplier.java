/*
 * Reports whether the singleton's FlagProvider is enabled, boxing the boolean result as the
 * supplied Object.
 */
package app.upload;

import app.flags.FlagProvider;
import app.flags.SingletonSupplier;

public final class ServiceSupplier implements ValueSupplier3 {
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        // The cast throws ClassCastException if the delegate supplies anything other than a
        // FlagProvider.
        return ((FlagProvider) SingletonSupplier.INSTANCE.delegate.get2()).isEnabled();
    }
}
