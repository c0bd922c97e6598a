/*
 * provide() returns whatever getAdLoader() returns, so an implementer writes only getAdLoader()
 * and still serves as a SignalProvider.
 */
package ads.core;

// A signal source that hands out its value as a future (the SignalProvider under the name some
// callers use).
public interface FutureSource<T> extends SignalProvider<T> {
    ExecutableFuture<T> getAdLoader();

    @Override
    default ExecutableFuture<T> provide() {
        return getAdLoader();
    }
}
