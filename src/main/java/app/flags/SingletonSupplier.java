/*
 * Serves one eagerly built shared instance whose get2 hands back a FlagProvider from a wrapped
 * CachedFlagWithDefault.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class SingletonSupplier implements Provider2 {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public final Provider2 delegate;


    public SingletonSupplier() {
        CachedFlagWithDefault flag = new CachedFlagWithDefault();
        ValueHolder holder = new ValueHolder(flag);
        this.delegate = CollectionUtils.ensureSerializable(holder);
    }

    @Override
    public final Object get2() {
        Object object = this.delegate.get2();
        // The cast throws ClassCastException if the holder yields anything other than a
        // FlagProvider.
        return (FlagProvider) object;
    }

}
