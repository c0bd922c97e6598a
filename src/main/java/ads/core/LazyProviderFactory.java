/*
 * Supplies ParamWriter values asynchronously: each provide() call submits FlagsLoader.INSTANCE to
 * the held executor and returns the new future.
 */
package ads.core;

public final class LazyProviderFactory implements SignalProvider<ParamWriter> {
    public final ListeningExecutorService provider;

    public LazyProviderFactory(ListeningExecutorService provider) {
        this.provider = provider;
    }

    @Override
    public final ExecutableFuture<ParamWriter> provide() {
        return provider.submitCallable(FlagsLoader.INSTANCE);
    }
}
