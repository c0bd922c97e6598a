/*
 * Bundle of the eight final objects an ad is built from, plus three mutable fields that are filled
 * in after rendering. renderListeners turns a render monitor into a listener set.
 */
package ads.core;

/**
 * Everything an ad object is built from: the response and its adapter config, the listener sets
 * that hear about it, its clock and logger, the response info and the adapter.
 */
public final class SessionContext {
    public final ComponentPair response;
    public final RemoteConfig2 config;
    public final ListenerRegistry4 listeners;
    /**
     * clock, logger and adapter are typed Object, so whoever reads them has to cast.
     */
    public final Object clock;
    public final Object logger;
    public final ExceptionInfo responseInfo;
    public final Object adapter;
    public final ListenerSetBroadcaster broadcaster;
    // What the per-ad graph reads of the session once the ad is rendered: its media content,
    // layout and view.
    public com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 mediaContent;
    /**
     * These plain public fields start as null, so code that reads them before the ad has rendered
     * has to handle null.
     */
    public LayoutInfo layoutInfo;
    public android.view.View view;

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

    // The session's render listeners for a render monitor: the monitor itself, called in place.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public java.util.Set<ValueExecutorPair<RenderListener>> renderListeners(RenderMonitor monitor) {
        // The monitor is bound with the direct executor, so its callbacks run on the thread that
        // fires them. The raw cast only changes the static type; nothing checks the element type
        // at runtime.
        return (java.util.Set) GraphBindings.bindSet(monitor, ExecutorHolder.direct);
    }
}
