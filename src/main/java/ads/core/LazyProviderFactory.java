package ads.core;

public final class LazyProviderFactory implements SignalProvider<LoadedFlags> {
    public final ListeningExecutorService provider;

    public LazyProviderFactory(ListeningExecutorService provider) {
        this.provider = provider;
    }

    @Override
    public final ExecutableFuture<LoadedFlags> provide() {
        return provider.submitCallable(FlagsLoader.INSTANCE);
    }
}
