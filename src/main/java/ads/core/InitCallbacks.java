/*
 * Fans onReady2 out to every registered ReadyListener through the base class's o〇8oo〇O8; post and
 * forEach are the same call under two names.
 */
package ads.core;

import java.util.Set;

/** The set of {@link ReadyListener}s of an ad; it is itself a listener that tells all of them. */
public final class InitCallbacks extends com.google.android.gms.internal.ads.OO0OoO08O_2<ReadyListener> implements ReadyListener {
    public InitCallbacks(Set<ListenerEntry<ReadyListener>> set) {
        super(set);
    }

    @Override
    public final void onReady2() {
        post(ReadyListener::onReady2);
    }

    public final void post(Listener<ReadyListener> action) {
        o〇8oo〇O8(action);
    }

    public final void forEach(Listener<ReadyListener> action) {
        post(action);
    }
}
