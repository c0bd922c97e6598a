/*
 * Acts as a child source's event listener. Each load callback maps the child's period id through
 * the registry and, if that succeeds, re-sends the event on the registry's dispatcher for that
 * window and mapped period. Events whose period the registry declines to map are dropped silently.
 */
package ads.core;

import java.io.IOException;

/**
 * Forwards the load events of one child source of a {@link SessionRegistry} to the registry's own
 * listeners, with the child's period id mapped to the registry's; an event of a period the registry
 * does not map is dropped. As the child's DRM listener it has nothing to forward.
 */
public final class SourceEventForwarder<T> implements EventListener3, EmptyMarker7 {
    public final SessionRegistry<T> registry;
    public final T session;

    public SourceEventForwarder(SessionRegistry<T> registry, T session) {
        this.registry = registry;
        this.session = session;
    }

    private EventDispatcher2 dispatcherFor(int window, MediaPeriodId period) {
        // A null period stays null and is forwarded as is, so window-level events are never
        // dropped.
        MediaPeriodId mapped = null;
        if (period != null) {
            mapped = this.registry.adaptSession(this.session, period);
            if (mapped == null) {
                // adaptSession returning null means the registry does not map this period, and the
                // caller then drops the event.
                return null;
            }
        }
        // The window index passes through unchanged; only the period id is mapped.
        return this.registry.drmEventDispatcher.withParameters(window, mapped);
    }

    @Override
    public void onStart(int window, MediaPeriodId period, LoadEventInfo info, DisplayProvider data) {
        EventDispatcher2 dispatcher = dispatcherFor(window, period);
        if (dispatcher != null) {
            dispatcher.dispatchLoadStarted(info, data);
        }
    }

    @Override
    public void onCancel(int window, MediaPeriodId period, DisplayProvider data) {
        EventDispatcher2 dispatcher = dispatcherFor(window, period);
        if (dispatcher != null) {
            // A cancel reaches the registry's listeners as an upstream-discarded event.
            dispatcher.dispatchUpstreamDiscarded(data);
        }
    }

    @Override
    public void onSuccess(int window, MediaPeriodId period, LoadEventInfo info, DisplayProvider data) {
        EventDispatcher2 dispatcher = dispatcherFor(window, period);
        if (dispatcher != null) {
            dispatcher.dispatchLoadCompleted(info, data);
        }
    }

    @Override
    public void onFailure(int window, MediaPeriodId period, LoadEventInfo info, DisplayProvider data, IOException e,
            boolean canceled) {
        EventDispatcher2 dispatcher = dispatcherFor(window, period);
        if (dispatcher != null) {
            // The exception and the canceled flag are passed through unchanged.
            dispatcher.dispatchLoadError(info, data, e, canceled);
        }
    }

    @Override
    public void onRetry(int window, MediaPeriodId period, LoadEventInfo info, DisplayProvider data) {
        EventDispatcher2 dispatcher = dispatcherFor(window, period);
        if (dispatcher != null) {
            // A retry reaches the registry's listeners as a load-canceled event.
            dispatcher.dispatchLoadCanceled(info, data);
        }
    }
}
