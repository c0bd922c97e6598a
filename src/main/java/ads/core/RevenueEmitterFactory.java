/*
 * Each get() asks the provider for the listener set again and wraps it in a new RevenueEmitter, so
 * separate calls never share an emitter.
 */
package ads.core;

import java.util.Set;

// Builds the emitter that hands an ad's paid values to its revenue listeners.
public final class RevenueEmitterFactory implements TypedCallback<RevenueEmitter> {
    public final Provider3<Set<ValueExecutorPair<RevenueListener>>> listenersProvider;

    public RevenueEmitterFactory(Provider3<Set<ValueExecutorPair<RevenueListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final RevenueEmitter get() {
        return new RevenueEmitter(this.listenersProvider.get());
    }
}
