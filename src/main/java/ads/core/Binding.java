/*
 * Passes its value and executor straight to ValueExecutorPair and adds nothing, so it behaves
 * exactly like its parent.
 */
package ads.core;

import java.util.concurrent.Executor;

// A value bound to the executor it is used on (a ValueExecutorPair under the name some factories use).
public final class Binding<T> extends ValueExecutorPair<T> {
    public Binding(T value, Executor executor) {
        super(value, executor);
    }
}
