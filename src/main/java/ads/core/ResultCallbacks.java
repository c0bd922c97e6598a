/*
 * onResult wraps the info in a lambda that calls each listener's onResult and passes it to
 * dispatch. forEach and dispatch both hand the action to the inherited o〇8oo〇O8.
 */
package ads.core;

import java.util.Set;

/** The set of {@link ResultListener}s of an ad; it is itself a listener that tells all of them. */
public final class ResultCallbacks extends com.google.android.gms.internal.ads.OO0OoO08O_2<ResultListener> implements ResultListener {
    public ResultCallbacks(Set<ListenerEntry<ResultListener>> set) {
        super(set);
    }

    @Override
    public final void onResult(ParcelableInfo info) {
        dispatch(listener -> listener.onResult(info));
    }

    public final void dispatch(Listener<ResultListener> action) {
        o〇8oo〇O8(action);
    }

    public final void forEach(Listener<ResultListener> action) {
        dispatch(action);
    }
}
