package app.upload;

import flags.LazyTimeHolder;

public final class TimeSupplier implements ValueSupplier3 {
    public static final TimeSupplier INSTANCE;

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return LazyTimeHolder.INSTANCE.get2().getTime();
    }

    static {
        TimeSupplier timeSupplier;
        INSTANCE = timeSupplier = new TimeSupplier();
    }
}
