/*
 * Holds one shared instance whose delegate wraps a FeatureFlags2 in a ValueHolder; get2 fetches
 * from the delegate and casts the result to FlagSource.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class LazyFlagHolder implements Provider2 {
    public static final LazyFlagHolder INSTANCE = new LazyFlagHolder();
    public final Provider2 delegate;

    public LazyFlagHolder() {
        FeatureFlags2 featureFlags = new FeatureFlags2();
        ValueHolder valueHolder = new ValueHolder(featureFlags);
        this.delegate = CollectionUtils.ensureSerializable(valueHolder);
    }

    /**
     * Calls isDone only for its effect and returns true whatever it reports.
     */
    public static boolean getFlag() {
        INSTANCE.get2().isDone();
        return true;
    }

    @Override
    public final FlagSource get2() {
        return (FlagSource) this.delegate.get2();
    }
}
