/*
 * Shared provider that wraps a ConfigFlags2 in a ValueHolder, passes it through
 * CollectionUtils.ensureSerializable, and returns the wrapped result from get2 cast to
 * FlagProvider3.
 */
package app.flags;

import app.support.util.CollectionUtils;

public final class DeferredProvider implements Provider2 {
    public static final DeferredProvider INSTANCE = new DeferredProvider();
    public final Provider2 provider;

    public DeferredProvider() {
        ConfigFlags2 configFlags2 = new ConfigFlags2();
        ValueHolder valueHolder = new ValueHolder(configFlags2);
        this.provider = CollectionUtils.ensureSerializable(valueHolder);
    }

    /**
     * Calls isLogged only for the effect of the call; its answer is discarded and true is always
     * returned.
     */
    public static boolean triggerEvaluation() {
        INSTANCE.get2().isLogged();
        return true;
    }

    @Override
    public final FlagProvider3 get2() {
        return (FlagProvider3) this.provider.get2();
    }
}
