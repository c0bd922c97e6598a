/*
 * Supplies the client timeout from ServiceClientProvider as a boxed Integer, narrowed by an int
 * cast; INSTANCE is the shared instance.
 */
package app.upload;

import app.flags.ServiceClientProvider;

public final class LocalIntSupplier implements ValueSupplier3 {
    public static final LocalIntSupplier INSTANCE = new LocalIntSupplier();

    @Override public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return Integer.valueOf((int) ServiceClientProvider.INSTANCE.get().getTimeoutMillis());
    }
}
