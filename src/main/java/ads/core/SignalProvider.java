/*
 * Supplies one request signal asynchronously, returned as an ExecutableFuture of T.
 */
package ads.core;

/** A source of one request signal, produced asynchronously. */
public interface SignalProvider<T> {
    ExecutableFuture<T> provide();
}
