/*
 * Supplies a FlagSet from one shared instance: get2 forwards to a ValueHolder wrapping a new
 * BooleanFlag, passed through CollectionUtils.ensureSerializable, and casts the result.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class SharedSupplier implements Provider2 {

    public static final SharedSupplier INSTANCE = new SharedSupplier();

    public final Provider2 delegate;

    public SharedSupplier() {
        BooleanFlag flag = new BooleanFlag();
        ValueHolder holder = new ValueHolder(flag);
        delegate = CollectionUtils.ensureSerializable(holder);
    }

    @Override
    public final Object get2() {
        return (FlagSet) delegate.get2();
    }
}
