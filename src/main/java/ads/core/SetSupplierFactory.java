package ads.core;

import java.util.Set;

/**
 * Calls the wrapped provider on each get and wraps the set it returns in a new SetResult.
 */
public final class SetSupplierFactory implements TypedCallback<SetResult> {
    public final Provider3<Set<ValueExecutorPair<SignalListener>>> setProvider;

    public SetSupplierFactory(Provider3<Set<ValueExecutorPair<SignalListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final SetResult get() {
        Set set = (Set) (Object) setProvider.get();
        return new SetResult(set);
    }
}
