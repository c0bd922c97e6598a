package ads.core;

import java.util.Set;

public final class SetProviderFactory implements Factory {
    public final Provider2<Set<ValueExecutorPair<StateListener>>> provider;

    @Override
    public final Object get() {
        return new SetView(((CombinedSetSupplier) this.provider).get());
    }

    public SetProviderFactory(Provider2<Set<ValueExecutorPair<StateListener>>> provider) {
        this.provider = provider;
    }
}
