/*
 * Shared singleton supplier whose get() returns, as an Object, the isEnabled() result of the value
 * FlagsHolder's get2() yields on each call.
 */
package app.upload;

import app.flags.FlagsHolder;

public final class ClientIdSupplier implements ValueSupplier3 {
    public static final ClientIdSupplier INSTANCE;

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return FlagsHolder.INSTANCE.get2().isEnabled();
    }

    static {
        ClientIdSupplier clientIdSupplier;
        INSTANCE = clientIdSupplier = new ClientIdSupplier();
    }
}
