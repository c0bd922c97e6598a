/*
 * Singleton provider built once from a FalseFlagHolder, wrapped in a ValueHolder and passed
 * through CollectionUtils.ensureSerializable.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class LazyProvider implements Provider2 {
    public static final LazyProvider INSTANCE = new LazyProvider();
    public final Provider2 provider;

    public LazyProvider() {
        FalseFlagHolder ones = new FalseFlagHolder();
        this.provider = CollectionUtils.ensureSerializable(new ValueHolder(ones));
    }

    @Override
    public final Object get2() {
        // Declared as Object, yet still casts, so a provider yielding something other than an
        // EnabledCheck fails here.
        return (EnabledCheck) provider.get2();
    }
}
