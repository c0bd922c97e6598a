package ads.core;

/**
 * Everything an ad object is built from: the response and its adapter config, the listener sets
 * that hear about it, its clock and logger, the response info and the adapter.
 */
public final class SessionContext {
    public final ComponentPair response;
    public final RemoteConfig2 config;
    public final ListenerRegistry4 listeners;
    public final Object clock;
    public final Object logger;
    public final ExceptionInfo responseInfo;
    public final Object adapter;
    public final ListenerSetBroadcaster broadcaster;

    public SessionContext(ComponentPair response, RemoteConfig2 config, ListenerRegistry4 listeners, Object clock,
            Object logger, ExceptionInfo responseInfo, Object adapter,
            ListenerSetBroadcaster broadcaster) {
        this.response = response;
        this.config = config;
        this.listeners = listeners;
        this.clock = clock;
        this.logger = logger;
        this.responseInfo = responseInfo;
        this.adapter = adapter;
        this.broadcaster = broadcaster;
    }
}
