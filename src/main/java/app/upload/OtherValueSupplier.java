/*
 * Singleton value supplier. Its get reads a cache config field first, then returns the boxed
 * isEnabled flag of the object that FlagsHolder's get2 yields.
 */
package app.upload;

import app.flags.FlagsHolder;

public final class OtherValueSupplier implements ValueSupplier3 {
    public static final OtherValueSupplier instance;

    static {
        instance = new OtherValueSupplier();
    }

    @Override
    public final Object get() {
        // reading the field forces FlagRegistry's static initialization
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return FlagsHolder.INSTANCE.get2().isEnabled();
    }
}
