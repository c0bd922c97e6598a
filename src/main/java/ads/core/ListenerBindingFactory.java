/*
 * A TypedCallback that, on each get(), fetches a listener and an executor from their providers and
 * pairs them in a new BoundListener.
 */
package ads.core;

import java.util.concurrent.Executor;

// Binds a listener that a module supplies to the executor it is called on (the default listener executor unless given).
public final class ListenerBindingFactory<T> implements TypedCallback<T> {
    public final Object module;
    public final Provider3 listener;
    public final Provider3<? extends Executor> executor;

    public ListenerBindingFactory(Object module, Provider3 listener) {
        // The two-argument form supplies a provider that always yields ListenerExecutors.DEFAULT.
        this(module, listener, () -> ListenerExecutors.DEFAULT);
    }

    public ListenerBindingFactory(Object module, Provider3 listener, Provider3 executor) {
        this.module = module;
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        return (T) new BoundListener<>(this.listener.get(), this.executor.get());
    }
}
