/*
 * Singleton Provider2 that returns a Checkable from a ValueHolder around a ValidFlagHolder,
 * wrapped by CollectionUtils.ensureSerializable.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class InitializerProvider implements Provider2 {
    public static final InitializerProvider INSTANCE = new InitializerProvider();
    public final Provider2 delegate = CollectionUtils.ensureSerializable(new ValueHolder(new ValidFlagHolder()));

    public InitializerProvider() {
    }

    public static boolean initialize() {
        // Ignores the isEmpty result, so initialize returns true whenever get2 and isEmpty return
        // without throwing.
        INSTANCE.get2().isEmpty();
        return true;
    }

    @Override
    public final Checkable get2() {
        return (Checkable) this.delegate.get2();
    }
}
