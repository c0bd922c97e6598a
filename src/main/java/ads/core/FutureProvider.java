/*
 * provide() returns whatever get() returns, so an implementer writes only get() and still serves
 * as a SignalProvider.
 */
package ads.core;

// A signal source that hands out its value as a future from get() (the SignalProvider under the
// name some callers use).
public interface FutureProvider<T> extends SignalProvider<T> {
    ExecutableFuture<T> get();

    @Override
    default ExecutableFuture<T> provide() {
        return get();
    }
}
