package app.flags;

import app.support.util.CollectionUtils;

public final class LazyFlagHolder implements ValueProvider {
    public static final LazyFlagHolder INSTANCE = new LazyFlagHolder();
    public final ValueProvider delegate;

    public LazyFlagHolder() {
        FeatureFlags featureFlags = new FeatureFlags();
        ValueHolder valueHolder = new ValueHolder(featureFlags);
        this.delegate = CollectionUtils.memoize(valueHolder);
    }

    public static boolean getFlag() {
        INSTANCE.get().isDone();
        return true;
    }

    @Override
    public final FlagSource get() {
        return (FlagSource) this.delegate.get();
    }
}
