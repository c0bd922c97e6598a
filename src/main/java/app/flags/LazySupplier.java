/*
 * Singleton provider that builds its delegate once in the constructor, wrapping a ValueHolder
 * around fresh DebugFlags, and casts each delegate result to ActivityState.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class LazySupplier implements Provider2 {
    public static final LazySupplier INSTANCE = new LazySupplier();
    public final Provider2 delegate;

    public LazySupplier() {
        DebugFlags debugFlags = new DebugFlags();
        ValueHolder instanceSupplier = new ValueHolder(debugFlags);
        delegate = CollectionUtils.ensureSerializable(instanceSupplier);
    }

    @Override
    public final Object get2() {
        // Throws ClassCastException if the delegate yields anything else.
        return (ActivityState) delegate.get2();
    }
}
