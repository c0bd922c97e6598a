/*
 * Singleton supplier whose get() returns the getRatio() value of the object
 * ServiceClientProvider.INSTANCE.get() returns on each call.
 */
package app.upload;

import app.flags.ServiceClientProvider;

public final class ServiceClientSupplier implements ValueSupplier3 {
    public static final ServiceClientSupplier INSTANCE = new ServiceClientSupplier();

    @Override
    public final Object get() {
        LazyValue result = CacheConfigs.shortTimeoutConfig;
        return ServiceClientProvider.INSTANCE.get().getRatio();
    }
}
