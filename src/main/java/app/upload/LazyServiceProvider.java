/*
 * Shared singleton supplier; get casts the value from the holder's delegate to Provider2 and
 * returns that provider's own get2 result.
 */
package app.upload;

import app.flags.Provider2;
import app.flags.ProviderHolder;

public final class LazyServiceProvider implements ValueSupplier3 {

    public static final LazyServiceProvider INSTANCE = new LazyServiceProvider();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return ((Provider2) ProviderHolder.INSTANCE.delegate.get2()).get2();
    }

}
