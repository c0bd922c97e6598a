/*
 * Holds one shared Provider2 that wraps a new ExperimentFlags in a ValueHolder, passed through
 * CollectionUtils.ensureSerializable. get2 delegates to it and casts the result to FlagValue3.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class ServiceHolder implements Provider2 {

    public static final ServiceHolder INSTANCE;

    public final Provider2 delegate;

    public static boolean initialize() {
        // Calls get2 and discards isEnabled, so it returns true whenever it completes.
        INSTANCE.get2().isEnabled();
        return true;
    }

    @Override
    public final FlagValue3 get2() {
        return (FlagValue3) delegate.get2();
    }

    static {
        ServiceHolder holder = new ServiceHolder();
        INSTANCE = holder;
    }

    public ServiceHolder() {
        ExperimentFlags experimentFlags = new ExperimentFlags();
        ValueHolder holder = new ValueHolder(experimentFlags);
        Provider2 ensured = CollectionUtils.ensureSerializable(holder);
        delegate = ensured;
    }
}
