/*
 * Singleton supplier whose get() returns the value() of the object
 * SingletonProvider.INSTANCE.get() returns, cast to int and boxed.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class SampleRateSupplier implements ValueSupplier3 {
    public static final SampleRateSupplier INSTANCE = new SampleRateSupplier();

    @Override
    public final Object get() {
        LazyValue result = CacheConfigs.shortTimeoutConfig;
        return (int) SingletonProvider.INSTANCE.get().value();
    }
}
