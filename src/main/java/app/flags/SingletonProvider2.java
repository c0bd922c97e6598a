/*
 * Singleton Provider2 that returns a Toggleable from a ValueHolder around a FlagValue, wrapped by
 * CollectionUtils.ensureSerializable.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class SingletonProvider2 implements Provider2 {
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
    public final Provider2 delegate = CollectionUtils.ensureSerializable(new ValueHolder(new FlagValue()));

    public SingletonProvider2() {
    }

    @Override
    public final Object get2() {
        return (Toggleable) this.delegate.get2();
    }
}
