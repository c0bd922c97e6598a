/*
 * Sends lifecycle events of a Context to a set of ContextLifecycle listeners given at
 * construction. Each dispatch method passes a per-event callback to the inherited o〇8oo〇O8 method.
 */
package ads.core;

import android.content.Context;

import java.util.Set;

public final class ListenerRegistry4
        extends com.google.android.gms.internal.ads.OO0OoO08O_2<ContextLifecycle> {
    public ListenerRegistry4(final Set<ListenerEntry<ContextLifecycle>> set) {
        super(set);
    }

    /**
     * The listener and executor are passed unchanged to the inherited OO.
     */
    public final void addListener(final ContextLifecycle listener, final java.util.concurrent.Executor executor) {
        OO(listener, executor);
    }

    public final void dispatchStart(final Context context) {
        o〇8oo〇O8(new AdsInitializer2(context, 1));
    }

    // A listener's start hook pauses it (OverlayLifecycleAdapter) and its release hook destroys it.
    public final void dispatchStop(final Context context) {
        o〇8oo〇O8(new TaskWrapper2(context));
    }

    public final void dispatchPause(final Context context) {
        // The callback calls start(context) on the listener it is given, so a pause event reaches
        // the listener's start hook.
        o〇8oo〇O8(listener -> listener.start(context));
    }
}
