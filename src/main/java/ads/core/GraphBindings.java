/*
 * Each factory input may be a Provider3 or a bare value; valueOf unwraps it, and the other helpers
 * build on valueOf to pair a listener with its executor, singly or as a set.
 */
package ads.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

// Helpers of the per-ad graph's factories: their inputs are providers or plain module values.
public final class GraphBindings {
    private GraphBindings() {
    }

    // The value behind an input: a provider's current value, or the input itself.
    public static Object valueOf(Object source) {
        // A Provider3 is asked for its value on every call, so nothing is cached here.
        return source instanceof Provider3 ? ((Provider3<?>) source).get() : source;
    }

    // The executor behind an input: a provider of one, or an executor itself.
    public static Executor executorOf(Object source) {
        // A value that is not an Executor throws ClassCastException here.
        return (Executor) valueOf(source);
    }

    // Pairs a listener with the executor it is called on.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ValueExecutorPair bind(Object listener, Object executor) {
        return new ValueExecutorPair(valueOf(listener), executorOf(executor));
    }

    // A one-listener set, or the empty set when there is no listener.
    @SuppressWarnings("rawtypes")
    public static Set bindSet(Object listener, Object executor) {
        Object value = valueOf(listener);
        // The listener is unwrapped before the null test, so a provider that yields null also
        // gives the empty set.
        return value == null ? Collections.emptySet() : Collections.singleton(bind(value, executor));
    }
}
