/*
 * Bundles seven values in final fields set once by the constructor; the class has no behavior.
 */
package ads.core;

// The state an ad view is shown with: its init and click callbacks, event settings, listener
// dispatcher and component settings, with the ad's config and response config.
public final class AdViewState {
    public final Object initCallbacks;
    public final Object clickCallbacks;
    public final Object eventSettings;
    public final Object dispatcher;
    public final Object componentSettings;
    public final RemoteConfig2 config;
    public final ResponseConfig responseConfig;

    /**
     * Five parameters are typed Object, so the compiler checks none of them; readers must cast
     * each to the type its producer stored, and arguments passed in the wrong order still compile.
     */
    public AdViewState(Object initCallbacks, Object clickCallbacks, Object eventSettings, Object dispatcher,
            Object componentSettings, RemoteConfig2 config, ResponseConfig responseConfig) {
        this.initCallbacks = initCallbacks;
        this.clickCallbacks = clickCallbacks;
        this.eventSettings = eventSettings;
        this.dispatcher = dispatcher;
        this.componentSettings = componentSettings;
        this.config = config;
        this.responseConfig = responseConfig;
    }
}
