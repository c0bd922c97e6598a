/*
 * Immutable holder that passes seven collaborators around together. Each field is final and set
 * once in the constructor, with no null checks.
 */
package ads.core;

public final class SignalComponents {
    /**
     * Field names do not match their types; for example, clock holds a RemoteConfig2 and executor
     * holds a ResponseConfig, so rely on the declared types.
     */
    public final InitCallbacks sessionInfo;
    public final ClickCallbacks clickInterceptor;
    public final Reporter deviceManager;
    public final ListenerDispatcher2 clientAdapter;
    public final EventReporter eventManager;
    public final RemoteConfig2 clock;
    public final ResponseConfig executor;

    public SignalComponents(
        InitCallbacks sessionInfo,
        ClickCallbacks clickInterceptor,
        Reporter deviceManager,
        ListenerDispatcher2 clientAdapter,
        EventReporter eventManager,
        RemoteConfig2 clock,
        ResponseConfig executor) {
        this.sessionInfo = sessionInfo;
        this.clickInterceptor = clickInterceptor;
        this.deviceManager = deviceManager;
        this.clientAdapter = clientAdapter;
        this.eventManager = eventManager;
        this.clock = clock;
        this.executor = executor;
    }
}
