/*
 * A listener set in which every event method runs each registered Runnable through the
 * superclass's o〇8oo〇O8 with Runnable::run.
 */
package ads.core;

import java.util.Set;

/** A set of listeners, each run on its executor whenever the ad reports the event {@link #load()}. */
public final class AdSource2 extends com.google.android.gms.internal.ads.OO0OoO08O_2<Runnable> {
    public AdSource2(Set<ListenerEntry<Runnable>> set) {
        super(set);
    }

    /** Runs every listener. */
    public final void load() {
        o〇8oo〇O8(Runnable::run);
    }

    /**
     * request, proceed, close and onComplete all behave exactly like load; their effects cannot be
     * told apart.
     */
    public final void request() {
        load();
    }

    public final void proceed() {
        load();
    }

    public final void close() {
        load();
    }

    public final void onComplete() {
        load();
    }
}
