package app.flags;

import app.support.util.CollectionUtils;

public final class LazyRegistryHolder implements ValueProvider {
    public static final LazyRegistryHolder INSTANCE = new LazyRegistryHolder();
    public final ValueProvider delegate;

    public LazyRegistryHolder() {
        SyncFlags syncFlags = new SyncFlags();
        ValueHolder valueHolder = new ValueHolder(syncFlags);
        this.delegate = CollectionUtils.memoize(valueHolder);
    }

    @Override
    public final Object get() {
        return (BooleanCondition) this.delegate.get();
    }
}
