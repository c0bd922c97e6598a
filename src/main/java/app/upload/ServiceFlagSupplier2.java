/*
 * Reads the service flag through the shared singleton provider on every get call; INSTANCE keeps
 * no value of its own.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ServiceFlagSupplier2 implements ValueSupplier3 {
    public static final ServiceFlagSupplier2 INSTANCE = new ServiceFlagSupplier2();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().serviceFlag();
    }
}
