/*
 * Pairs the executor with the extras bundle it provides; both are fixed at construction.
 */
package ads.core;

import android.os.Bundle;

import java.util.concurrent.Executor;

// Provides a request's extras as a signal, on the executor.
public final class BundleProvider {
    public final Executor executor;
    public final Bundle extras;

    public BundleProvider(Executor executor, Bundle extras) {
        this.executor = executor;
        this.extras = extras;
    }
}
