/*
 * The constructor hands the listener/executor pairs to the superclass unchanged, and schedule
 * passes each action straight to the inherited o〇8oo〇O8.
 */
package ads.core;

import java.util.Set;

/** The listeners told of a request's signals; schedule(action) calls the action on each, on its executor. */
public final class RootScheduler extends com.google.android.gms.internal.ads.OO0OoO08O_2<SignalListener> {

    public RootScheduler(Set<ValueExecutorPair<SignalListener>> listeners) {
        super(listeners);
    }

    public final void schedule(Listener<SignalListener> action) {
        o〇8oo〇O8(action);
    }
}
