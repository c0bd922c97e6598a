/*
 * Adds no behaviour of its own: the constructor passes its ten listener sets and reporters to
 * AdEventForwarder in the same order, so the relay dispatches exactly as the forwarder does. Being
 * a separate type lets the per-ad graph hand out a relay through createAdEventRelay apart from its
 * forwarder, while both share one implementation.
 */
package ixrolin;

import ads.core.ActionBroadcaster;
import ads.core.AdEventForwarder;
import ads.core.AdSource2;
import ads.core.ClickCallbacks;
import ads.core.EventReporter;
import ads.core.InitCallbacks;
import ads.core.ListenerDispatcher2;
import ads.core.LoadCallbacks;
import ads.core.ResultCallbacks;
import ads.core.TimedFutureTask;

import com.google.android.gms.internal.ads.OO08oo00u3007_2;

// Relays the events of an ad request's ad to the request's listener sets; it is built from the same emitters as the event forwarder.
public final class AdEventRelay extends AdEventForwarder {
    public AdEventRelay(InitCallbacks initListeners, LoadCallbacks loadListeners, AdSource2 adSource,
            ClickCallbacks clickListeners, ActionBroadcaster adListeners, EventReporter eventReporter,
            ListenerDispatcher2 dispatcher, OO08oo00u3007_2 adapterListeners, ResultCallbacks resultListeners,
            TimedFutureTask errorReporter) {
        super(initListeners, loadListeners, adSource, clickListeners, adListeners, eventReporter, dispatcher,
                adapterListeners, resultListeners, errorReporter);
    }
}
