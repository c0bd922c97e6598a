/*
 * Shared singleton supplier whose get() returns the getSession() value of the object
 * ServiceLocator's get2() yields, looked up on each call.
 */
package app.upload;

import app.flags.ServiceLocator;

public final class SessionSupplier implements ValueSupplier3 {
    public static final SessionSupplier INSTANCE;

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return ServiceLocator.INSTANCE.get2().getSession();
    }

    static {
        SessionSupplier sessionSupplier;
        INSTANCE = sessionSupplier = new SessionSupplier();
    }
}
