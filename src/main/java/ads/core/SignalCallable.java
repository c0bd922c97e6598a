/*
 * A stateless Callable that always returns the shared BundleSink instance, so one singleton serves
 * every caller.
 */
package ads.core;

import java.util.concurrent.Callable;

// Produces the signal that adds nothing to the request bundle.
public final class SignalCallable implements Callable<BundleSink> {
    public static final SignalCallable INSTANCE = new SignalCallable();

    @Override
    public final BundleSink call() {
        return BundleSink.INSTANCE;
    }
}
