/*
 * Each get() fetches the current set of listener and executor pairs from the provider and builds a
 * new ListenerBroadcaster4 over it; nothing is cached between calls.
 */
package ads.core;

import java.util.Set;

// Builds the broadcaster that hands a request's events to the listeners of the merged set.
public final class ListenerChainFactory implements TypedCallback<ListenerBroadcaster4> {
    public final Provider3<Set<ValueExecutorPair<AdsEventListener>>> listenersProvider;

    public ListenerChainFactory(Provider3<Set<ValueExecutorPair<AdsEventListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ListenerBroadcaster4 get() {
        return new ListenerBroadcaster4(this.listenersProvider.get());
    }
}
