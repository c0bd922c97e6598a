/*
 * Returns a new SetView over the provider's set on each get call.
 */
package ads.core;

import java.util.Set;

public final class SetProviderFactory implements TypedCallback {
    public final Provider3<Set<ValueExecutorPair<StateListener>>> provider;

    @Override
    public final Object get() {
        return new SetView(((CombinedSetSupplier) this.provider).get());
    }

    public SetProviderFactory(Provider3<Set<ValueExecutorPair<StateListener>>> provider) {
        this.provider = provider;
    }
}
