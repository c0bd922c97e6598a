package app.upload;

import app.flags.FlagsHolder;

public final class ValueSupplier implements ValueSupplier3 {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    /**
     * This method provides the value.
     *
     * @return value
     */
    @Override
    public final Object get() {
        // Reading the field makes sure the flag defaults are initialized first.
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return FlagsHolder.INSTANCE.get2().isEnabled();
    }
}
