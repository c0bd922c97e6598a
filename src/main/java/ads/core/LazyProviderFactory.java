package ads.core;

public final class LazyProviderFactory implements SignalProvider<LoadedFlags> {
    public final TaskExecutor provider;

    public LazyProviderFactory(TaskExecutor provider) {
        this.provider = provider;
    }

    @Override
    public final ExecutableFuture<LoadedFlags> provide() {
        return provider.submit(FlagsLoader.INSTANCE);
    }
}
