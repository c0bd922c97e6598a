/*
 * Passes a set of completion-listener pairs straight to its generic superclass.
 */
package ads.core;

import java.util.Set;

public final class SetModule extends com.google.android.gms.internal.ads.OO0OoO08O_2<CompletionListener> {


    public SetModule(final Set<ListenerPair<CompletionListener>> set) {
        super(set);
    }
}
