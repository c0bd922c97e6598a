/*
 * Singleton provider whose get2 forwards to a delegate built from a CacheConfigImpl wrapped in a
 * ValueHolder and passed through CollectionUtils.ensureSerializable, casting the result to
 * CacheConfig2.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class ServiceLocator implements Provider2 {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public final Provider2 delegate;

    public ServiceLocator() {
         CacheConfigImpl impl = new CacheConfigImpl();
         ValueHolder holder = new ValueHolder(impl);
         this.delegate = CollectionUtils.ensureSerializable(holder);
    }

    @Override
    public final CacheConfig2 get2() {
        return (CacheConfig2) this.delegate.get2();
    }
}
