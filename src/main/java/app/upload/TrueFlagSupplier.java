/*
 * Supplies the trueFlag value of the object that SingletonProvider.INSTANCE gives, through one
 * shared instance.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class TrueFlagSupplier implements ValueSupplier3 {
    public static final TrueFlagSupplier INSTANCE = new TrueFlagSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        // Asks the provider anew on each call; this class keeps no result.
        return SingletonProvider.INSTANCE.get().trueFlag();
    }
}
