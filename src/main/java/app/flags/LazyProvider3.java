/*
 * Shared provider that builds a CachedBooleanFlag, wraps it in a ValueHolder passed through
 * CollectionUtils.ensureSerializable, and returns the wrapped object from get2 cast to
 * FlagProvider.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class LazyProvider3 implements Provider2 {
    public static final LazyProvider3 INSTANCE = new LazyProvider3();
    public final Provider2 delegate;

    public LazyProvider3() {
        CachedBooleanFlag cachedBooleanFlag = new CachedBooleanFlag();
        ValueHolder valueHolder = new ValueHolder(cachedBooleanFlag);
        this.delegate = CollectionUtils.ensureSerializable(valueHolder);
    }

    @Override
    public final Object get2() {
        return (FlagProvider) this.delegate.get2();
    }
}
