/*
 * Adds nothing to AdEventForwarder. Its constructor passes its ten listener and reporter arguments
 * to the base class unchanged and in the same order, so a preloaded ad's events are forwarded
 * exactly as the loader's are.
 */
package ads.core;

import com.google.android.gms.internal.ads.OO08oo00u3007_2;

// Forwards the events of a native ad that is loaded ahead of being shown; it is built from the same listeners as the ad's loader.
public final class NativeAdPreloader extends AdEventForwarder {
    public NativeAdPreloader(InitCallbacks initListeners, LoadCallbacks loadListeners, AdSource2 adSource,
            ClickCallbacks clickListeners, ActionBroadcaster adListeners, EventReporter eventReporter,
            ListenerDispatcher2 dispatcher, OO08oo00u3007_2 adapterListeners, ResultCallbacks resultListeners,
            TimedFutureTask errorReporter) {
        super(initListeners, loadListeners, adSource, clickListeners, adListeners, eventReporter, dispatcher,
                adapterListeners, resultListeners, errorReporter);
    }
}
