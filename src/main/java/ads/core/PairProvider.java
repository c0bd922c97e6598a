package ads.core;

import app.dispatch.TaggedDispatcher;
import util.Clock;

public final class PairProvider implements Factory<TaggedDispatcher> {
    public final Provider<Clock> firstProvider;
    public final Provider<DispatchTarget> secondProvider;

    public PairProvider(Provider<Clock> provider, Provider<DispatchTarget> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final TaggedDispatcher get() {
        return new TaggedDispatcher(this.firstProvider.get(), this.secondProvider.get());
    }
}
