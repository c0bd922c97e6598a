/*
 * Builds a TaskSetRunner that pairs the executor held in ExecutorHolder with the set returned by
 * the set provider.
 */
package ads.core;

import OOOu30078Ou300780.u300780u30078u30078;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetFactory<T> implements TypedCallback {

    public final Provider3<Executor> executorProvider;

    public final Provider3<Set<ElementKey<? extends ValueCallback2<T>>>> setProvider;

    public ExecutorSetFactory(Provider3<Executor> executor, Provider3<Set<ElementKey<? extends ValueCallback2<T>>>> set) {
        this.executorProvider = executor;
        this.setProvider = set;
    }

    @Override
    public final Object get() {
        u300780u30078u30078 executor = ExecutorHolder.executor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
        // setProvider is cast to CombinedSetSupplier, so any other Provider3 implementation fails
        // here with a ClassCastException.
        return new TaskSetRunner<>(executor, ((CombinedSetSupplier) this.setProvider).get());
    }
}
