/*
 * Singleton supplier whose get() returns, boxed, the isEnabled() result of the object
 * FlagsHolder.INSTANCE.get2() returns.
 */
package app.upload;

import app.flags.FlagsHolder;

public final class AnalyticsIdSupplier implements ValueSupplier3 {
    public static final AnalyticsIdSupplier INSTANCE = new AnalyticsIdSupplier();

    @Override
    public final Object get() {
        LazyValue result = CacheConfigs.shortTimeoutConfig;
        return FlagsHolder.INSTANCE.get2().isEnabled();
    }
}
