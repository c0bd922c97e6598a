/*
 * A process-wide singleton hands out a ProvidedValue from a delegate built once around a fresh
 * BooleanFlags, and ensureInitialized forces a first read of it.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class DefaultHolder implements Provider2 {
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    public final Provider2 delegate;

    public DefaultHolder() {
        this.delegate = CollectionUtils.ensureSerializable(new ValueHolder(new BooleanFlags()));
    }

    public static boolean ensureInitialized() {
        INSTANCE.get2().isAvailable();
        // This always returns true; the availability result above is discarded, so the call only
        // makes get2 and isAvailable run.
        return true;
    }

    @Override
    public final ProvidedValue get2() {
        return (ProvidedValue) delegate.get2();
    }
}
