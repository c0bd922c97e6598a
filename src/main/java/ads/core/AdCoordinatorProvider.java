package ads.core;

// Supplies the session of a loaded ad: its response and config, its listener registry, clock and
// logger, the response's exception info, its adapter and the broadcaster of its web-view listeners.
public final class AdCoordinatorProvider implements TypedCallback {
    public final Provider3 response;
    public final Provider3 config;
    public final Provider3 listeners;
    public final Provider3 clock;
    public final Provider3 logger;
    public final Provider3 responseInfo;
    public final Provider3 adapter;
    public final Provider3 broadcaster;

    public AdCoordinatorProvider(Provider3 response, Provider3 config, Provider3 listeners, Provider3 clock,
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
    public final Object get() {
        return new SessionContext((ComponentPair) this.response.get(), (RemoteConfig2) this.config.get(),
                (ListenerRegistry4) this.listeners.get(), this.clock.get(), this.logger.get(),
                (ExceptionInfo) this.responseInfo.get(), this.adapter.get(),
                (ListenerSetBroadcaster) this.broadcaster.get());
    }
}
