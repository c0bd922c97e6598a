/*
 * Produces a new TaggedDispatcher on each get call, calling the Clock provider and the
 * ConfigSource provider at that moment rather than when this object is constructed.
 */
package ads.core;

import app.dispatch.TaggedDispatcher;
import app.util5.Clock;

public final class PairProvider implements TypedCallback<TaggedDispatcher> {
    public final Provider3<Clock> firstProvider;
    public final Provider3<ConfigSource> secondProvider;

    public PairProvider(Provider3<Clock> provider, Provider3<ConfigSource> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final TaggedDispatcher get() {
        return new TaggedDispatcher(this.firstProvider.get(), this.secondProvider.get());
    }
}
