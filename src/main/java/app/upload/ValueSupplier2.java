/*
 * Singleton supplier that returns fourValue() from the shared provider, narrowed to an int and
 * boxed.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ValueSupplier2 implements ValueSupplier3 {
    public static final ValueSupplier2 INSTANCE = new ValueSupplier2();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        // The cast drops any fractional part or high bits before autoboxing to Integer.
        return (int) SingletonProvider.INSTANCE.get().fourValue();
    }

}
