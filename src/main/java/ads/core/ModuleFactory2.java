/*
 * Builds a SignalsComponent from a shared executor, a clock and an executor config. The clock and
 * config are fetched from their providers on each call to get, while the executor is read from a
 * static holder field.
 */
package ads.core;

import app.util5.Clock;

import app.util5.Clock;

public final class ModuleFactory2 implements TypedCallback<SignalsComponent> {

    public final Provider3<ListeningExecutorService> contextProvider;
    public final Provider3<Clock> clockProvider;
    public final Provider3<ExecutorConfig> storeProvider;

    @Override
    public final SignalsComponent get() {

        // The executor is taken from ExecutorHolder and passed to the static call on the next line
        // before the component is assembled.
        ListeningExecutorService executor = ExecutorHolder.executor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
        Clock clock = (Clock) (Object) clockProvider.get();
        ExecutorConfig executorConfig = storeProvider.get();
        // Each call constructs a new SignalsComponent; nothing is cached between calls.
        return new SignalsComponent(executor, clock, executorConfig);
    }

    public ModuleFactory2(Provider3<ListeningExecutorService> contextProvider, Provider3<Clock> clockProvider, Provider3<ExecutorConfig> storeProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
    }
}
