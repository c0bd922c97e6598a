/*
 * Keeps one child source per session key and passes enable, disable and release calls on to every
 * registered child. register stores the child together with its callback and event forwarder,
 * attaches the forwarder to the child on the shared handler, and prepares the child with the
 * scheduler. handler must be set before register is called. releaseSourceInternal releases and
 * detaches each child and then empties the map.
 */
package ads.core;

import android.os.Handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public abstract class SessionRegistry<T> extends BaseSource {

    /**
     * Each holder keeps the child source as primary, its prepare callback as secondary and its
     * event forwarder as tertiary.
     */
    public final HashMap<T, ResultHolder<T>> entries = new HashMap<>();
    public Handler handler;
    public SessionCallback scheduler;

    @Override
    public final void onDisabled() {
        Iterator<ResultHolder<T>> iterator = this.entries.values().iterator();

        while (iterator.hasNext()) {
            ResultHolder<T> listener = iterator.next();
            listener.primary.disable(listener.secondary);
        }
    }

    @Override
    public void releaseSourceInternal() {
        for (ResultHolder<T> listener : this.entries.values()) {
            listener.primary.releaseSource(listener.secondary);
            // The same forwarder was registered for both DRM and media events, so it is removed
            // from both.
            listener.primary.removeDrmEventListener(listener.tertiary);
            listener.primary.removeMediaEventListener(listener.tertiary);
        }

        this.entries.clear();
    }

    @Override
    public final void onEnabled() {
        Iterator<ResultHolder<T>> iterator = this.entries.values().iterator();

        while (iterator.hasNext()) {
            ResultHolder<T> listener = iterator.next();
            listener.primary.enable(listener.secondary);
        }
    }

    public final void register(T session, Controller source) {
        // The check is given whether the session is not yet in the map.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(!this.entries.containsKey(session));
        // Binds the session key, so each timeline update from this child reaches performLoad
        // tagged with its session.
        ResultCallback14 callback = (source2, timeline) -> {
            SessionRegistry.this.performLoad(session, source2, timeline);
        };
        SourceEventForwarder<T> blocker = new SourceEventForwarder<>(this, session);

        // The entry is stored before the listeners are attached and the child is prepared.
        this.entries.put(session,
                new ResultHolder<>(
                        source,
                        callback,
                        blocker)
        );

        Objects.requireNonNull(this.handler);
        source.addDrmEventListener(this.handler, blocker);

        Objects.requireNonNull(this.handler);
        source.addMediaEventListener(this.handler, blocker);

        // After preparing, the child is disabled right away if the registry has no active
        // listeners, so a new child matches the state that onDisabled leaves the others in.
        source.prepareSource(callback, this.scheduler);

        // 没有启用的调用方时禁用子源
        if (!!SessionRegistry.super.activeListeners.isEmpty()) {
            source.disable(callback);
        }

    }

    /**
     * Called with the session key each time a registered child reports a source and timeline.
     */
    public abstract void performLoad(T rawOptions, Controller source, Timeline timeline);

    public abstract MediaPeriodId adaptSession(T session, MediaPeriodId source);
}
