/*
 * Loader task that calls a reflected static method returning a Long only once per process, caching
 * it in a volatile static field with double-checked locking. Each run then writes the cached value
 * into the shared LoadState message while holding the builder's lock.
 */
package ads.core;

import app.strings.Strings;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongTask extends BaseLoader {
    public static final Object lock;
    public static volatile Long cachedValue;

    public ReflectiveLongTask(DexCacheLoader dexCacheLoader, RequestBuilder10 CacheStore, int n) {
        super(dexCacheLoader, Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), CacheStore, n, 44);
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // The reflected static method is invoked only once; its result is reused
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null);
                }
            }
        }
        synchronized (messageBuilder) {
            // A null return from the reflected method would throw NullPointerException when
            // unboxed here.
            final long longValue = cachedValue;
            // A built message is copied before it is changed, so instances already handed out stay
            // unmodified.
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            LoadState.setReflectedValue((LoadState) messageBuilder.instance, longValue);
        }
    }

    static {
        lock = new Object();
    }
}
