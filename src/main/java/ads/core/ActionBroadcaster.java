/*
 * Acts as a single ActionCallback2 that stands for the set of callback and executor pairs handed
 * to its superclass.
 */
package ads.core;

import java.util.Set;

public final class ActionBroadcaster extends com.google.android.gms.internal.ads.OO0OoO08O_2<ActionCallback2> implements ActionCallback2 {
    public ActionBroadcaster(Set<ValueExecutorPair<ActionCallback2>> set) {
        super(set);
    }

    @Override // ads.core.ActionCallback2
    public final void run2() {
        // Each run2 call is handed to the inherited o〇8oo〇O8 as the method reference
        // ActionCallback2::run2.
        o〇8oo〇O8(ActionCallback2::run2);
    }
}
