package app.upload;

import app.flags.DeferredProvider;

public final class ClientSupplier implements ValueSupplier3 {
    public static final ClientSupplier INSTANCE = new ClientSupplier();

    /**
     * This method provides the value.
     *
     * @return value
     */
    @Override
    public final Object get() {
        // Reading the field makes sure the flag defaults are initialized first.
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return DeferredProvider.INSTANCE.get2().isEnabled();
    }
}
