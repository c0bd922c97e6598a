/*
 * Builds, on every get, a fresh one-element set holding a ValueExecutorPair of the listener
 * provider's value and the executor provider's value.
 */
package ads.core;

import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * Supplies the listener set that an event module contributes to a request graph: the listener
 * that the second input supplies, bound to the executor that the third supplies. The kind names
 * the listener set the graph asks for; the module contributes the same listener to each.
 */
public final class TripleDependencyFactory implements TypedCallback {
    public final Object module;
    public final Provider3 listener;
    public final Provider3 executor;
    public final int kind;

    public TripleDependencyFactory(Object module, Provider3 listener, Provider3 executor, int kind) {
        this.module = module;
        this.listener = listener;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Both providers are asked on each call; a value from the executor provider that is not an
        // Executor fails the cast with ClassCastException.
        return Collections.singleton(new ValueExecutorPair<>(this.listener.get(), (Executor) this.executor.get()));
    }
}
