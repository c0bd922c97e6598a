/*
 * Routes every event to the inherited o〇8oo〇O8 with the given action; the listener set is passed
 * to the superclass unchanged.
 */
package ads.core;

import java.util.Set;

/** The set of {@link LoadCallback} listeners of an ad; each event is passed to all of them. */
public final class ClickCallbacks extends com.google.android.gms.internal.ads.OO0OoO08O_2<LoadCallback> {
    public ClickCallbacks(Set<ListenerEntry<LoadCallback>> set) {
        super(set);
    }

    /** Calls {@code action} on every listener. */
    public final void dispatch(Listener<LoadCallback> action) {
        o〇8oo〇O8(action);
    }

    /**
     * post, forEach and invokeCallback all just call dispatch, so they behave identically on the
     * caller's thread.
     */
    public final void post(Listener<LoadCallback> action) {
        dispatch(action);
    }

    public final void forEach(Listener<LoadCallback> action) {
        dispatch(action);
    }

    public final void invokeCallback(Listener<LoadCallback> action) {
        dispatch(action);
    }
}
