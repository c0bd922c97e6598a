/*
 * Graph factory that calls each of its eight providers on every get, in constructor order, casts
 * the results and passes them to a new SessionContext.
 */
package ads.core;

// Builds the session context of an ad from the eight bindings it is made of.
public final class SessionContextFactory implements TypedCallback<SessionContext> {
    public final Provider3 response, config, listeners, clock, logger, responseInfo, adapter, broadcaster;

    public SessionContextFactory(Provider3 response, Provider3 config, Provider3 listeners, Provider3 clock,
            Provider3 logger, Provider3 responseInfo, Provider3 adapter, Provider3 broadcaster) {
        this.response = response;
        this.config = config;
        this.listeners = listeners;
        this.clock = clock;
        this.logger = logger;
        this.responseInfo = responseInfo;
        this.adapter = adapter;
        this.broadcaster = broadcaster;
    }

    @Override
    public final SessionContext get() {
        // Five results are cast to their field types here, so a provider that yields the wrong
        // type throws ClassCastException on this call; clock, logger and adapter pass through as
        // Object. Each call builds a new context, and any provider that builds new objects does so
        // every time.
        return new SessionContext((ComponentPair) this.response.get(), (RemoteConfig2) this.config.get(),
                (ListenerRegistry4) this.listeners.get(), this.clock.get(), this.logger.get(),
                (ExceptionInfo) this.responseInfo.get(), this.adapter.get(),
                (ListenerSetBroadcaster) this.broadcaster.get());
    }
}
