/*
 * Starts making a signal and returns an ExecutableFuture for it, with a raw type.
 */
package ads.core;

/** Starts making a signal and hands back its future. */
public interface SignalRelay {
    ExecutableFuture createSignal();
}
