/*
 * Declares four abstract accessors that a concrete per-ad graph must implement; callers reach the
 * forwarder, relay, click emitter and loader only through them.
 */
package ixrolin;

import ads.core.AdEventForwarder;
import ads.core.AdLoader;
import ads.core.ClickEmitter;

// The per-ad graph as its users see it: the event forwarder and relay, the click emitter and the ad loader.
public abstract class BaseTaskHandler {
    public abstract AdEventForwarder createAdEventForwarder();

    public abstract AdEventRelay createAdEventRelay();

    public abstract ClickEmitter getClickEmitter();

    public abstract AdLoader getAdLoader();
}
