/*
 * Fans one call out to every Callback2 in the set held by the superclass. onReady builds a method
 * reference, and forEach hands it to the inherited o〇8oo〇O8.
 */
package ads.core;

import java.util.Set;

/** The set of {@link Callback2} listeners of an ad; it is itself a listener that tells all of them. */
public final class LoadCallbacks extends com.google.android.gms.internal.ads.OO0OoO08O_2<Callback2> implements Callback2 {
    public LoadCallbacks(Set<ListenerEntry<Callback2>> set) {
        super(set);
    }

    @Override
    public final void onReady() {
        forEach(Callback2::onReady);
    }

    public final void forEach(Listener<Callback2> action) {
        o〇8oo〇O8(action);
    }
}
