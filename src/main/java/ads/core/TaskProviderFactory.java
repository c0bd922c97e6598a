/*
 * Each get reads the clock once and builds a RequestBundleFiller from the stored AdResponseParams
 * and that time, returned wrapped as an ExecutableFuture.
 */
package ads.core;

import app.util5.Clock;

public final class TaskProviderFactory implements FutureProvider<RequestBundleFiller> {
    public final Clock source;
    public final AdResponseParams factory;

    public TaskProviderFactory(Clock clock, AdResponseParams adResponseParams) {
        this.source = clock;
        this.factory = adResponseParams;
    }

    @Override
    public final ExecutableFuture<RequestBundleFiller> get() {
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(new RequestBundleFiller(factory, source.currentTimeMillis()));
    }
}
