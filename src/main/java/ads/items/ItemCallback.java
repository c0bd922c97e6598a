/*
 * Adapts collectSignals to Callable. call() returns the future itself, so running the task starts
 * the collection but never waits for it.
 */
package ads.items;

import ads.core.ExecutableFuture;

/**
 * Starts collecting the signals of each ad network item and hands back their combined result; run as a
 * task, the call starts the collection.
 */
public interface ItemCallback extends java.util.concurrent.Callable<Object> {
    ExecutableFuture collectSignals();

    @Override
    default Object call() {
        return collectSignals();
    }
}
