package app.flags;

import app.support.util.CollectionUtils;

public final class ServiceHolder implements Provider {

    public static final ServiceHolder INSTANCE;

    public final Provider delegate;

    public static boolean initialize() {
        INSTANCE.get().isEnabled();
        return true;
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) delegate.get();
    }

    static {
        ServiceHolder holder = new ServiceHolder();
        INSTANCE = holder;
    }

    public ServiceHolder() {
        ExperimentFlags experimentFlags = new ExperimentFlags();
        ValueHolder holder = new ValueHolder(experimentFlags);
        Provider ensured = CollectionUtils.ensureSerializable(holder);
        delegate = ensured;
    }
}
