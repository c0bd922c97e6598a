/*
 * Bundles the request-side collaborators of one ad request so they can be passed around as a
 * single object; it has no behavior of its own.
 */
package ads.core;

// The request side of an ad's request task: its request info and config, the click and load
// emitters, the click tracker, the request bundle, the listener holder and the request listeners.
public final class RequestCoordinator {
    public final AdRequestInfo requestInfo;
    public final RemoteConfig2 config;
    public final ClickEmitter clickEmitter;
    public final LoadEmitter loadEmitter;
    public final ClickTracker clickTracker;
    public final RequestBundle bundle;
    public final com.google.android.gms.internal.ads.u300700Oou3007_2 requestDetails;
    public final RequestListenerEmitter requestListeners;

    public RequestCoordinator(AdRequestInfo requestInfo, RemoteConfig2 config, ClickEmitter clickEmitter, LoadEmitter loadEmitter,
            ClickTracker clickTracker, RequestBundle bundle, com.google.android.gms.internal.ads.u300700Oou3007_2 requestDetails,
            RequestListenerEmitter requestListeners) {
        // All eight references are stored as given and never reassigned, since every field is
        // final; null arguments stay null.
        this.requestInfo = requestInfo;
        this.config = config;
        this.clickEmitter = clickEmitter;
        this.loadEmitter = loadEmitter;
        this.clickTracker = clickTracker;
        this.bundle = bundle;
        this.requestDetails = requestDetails;
        this.requestListeners = requestListeners;
    }
}
