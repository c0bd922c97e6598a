/*
 * Holds one shared instance whose delegate wraps a SyncFlags in a ValueHolder, passed through
 * CollectionUtils.ensureSerializable.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class LazyRegistryHolder implements Provider2 {
    public static final LazyRegistryHolder INSTANCE = new LazyRegistryHolder();
    public final Provider2 delegate;

    public LazyRegistryHolder() {
        SyncFlags syncFlags = new SyncFlags();
        ValueHolder valueHolder = new ValueHolder(syncFlags);
        this.delegate = CollectionUtils.ensureSerializable(valueHolder);
    }

    @Override
    public final Object get2() {
        // The cast throws ClassCastException if the delegate yields anything other than a
        // BooleanCondition.
        return (BooleanCondition) this.delegate.get2();
    }
}
