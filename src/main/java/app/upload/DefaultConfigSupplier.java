/*
 * Returns, on each get, the third flag from the object that DefaultHolder's shared instance yields
 * through get2; callers share the single INSTANCE.
 */
package app.upload;

import app.flags.DefaultHolder;

/**
 * Supplies the config value held by {@link DefaultHolder}.
 */
public final class DefaultConfigSupplier implements ValueSupplier3 {

    public static final DefaultConfigSupplier INSTANCE = new DefaultConfigSupplier();

    @Override
    public final Object get() {
        LazyValue providedValue = CacheConfigs.shortTimeoutConfig;
        return DefaultHolder.INSTANCE.get2().getFlagThree();
    }
}
