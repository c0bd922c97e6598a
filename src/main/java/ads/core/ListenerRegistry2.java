/*
 * Keeps one HashSet per event kind, and each listener is stored with the Executor it should run
 * on. The add methods wrap the pair in a new ListenerEntry and return this, so registrations
 * chain. Whether adding the same listener twice leaves one entry or two depends on ListenerEntry's
 * equality.
 */
package ads.core;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerRegistry2 {

    /**
     * Public, mutable and null at first; nothing in this class assigns it.
     */
    public ChainableListener scheduler;

    /**
     * Every set starts empty and can change through these public fields as well as the add
     * methods. HashSet keeps no order, so iteration need not follow registration order.
     */
    public final Set<ListenerEntry<SessionListener>> sessionListeners = new HashSet<>();

    public final Set<ListenerEntry<SignalListener>> stateListeners = new HashSet<>();

    public final Set<ListenerEntry<ReadyListener>> adListeners = new HashSet<>();

    public final Set<ListenerEntry<Callback2>> bufferListeners = new HashSet<>();

    public final Set<ListenerEntry<LoadCallback>> progressListeners = new HashSet<>();

    public final Set<ListenerEntry<Task>> dataListeners = new HashSet<>();

    public final Set<ListenerEntry<CompleteListener>> completeListeners = new HashSet<>();

    public final Set<ListenerEntry<ActionCallback2>> playListeners = new HashSet<>();

    public final Set<ListenerEntry<CueListener>> cueListeners = new HashSet<>();

    public final Set<ListenerEntry<DeprecatedStub>> errorListeners = new HashSet<>();

    public final Set<ListenerEntry<EventListener>> seekListeners = new HashSet<>();

    public final Set<ListenerEntry<ResultCallback9>> timeListeners = new HashSet<>();

    public final Set<ListenerEntry<com.google.android.gms.internal.ads.u3007oOu30070o0O_2>> loadListeners = new HashSet<>();

    public final Set<ListenerEntry<ads.overlay.OverlayEventListener>> trackListeners = new HashSet<>();

    /**
     * Returns this for chaining, for example addAdListener(a, ex).addLoadListener(b, ex), which
     * fills two different sets.
     */
    public final ListenerRegistry2 addAdListener(final ReadyListener r, final Executor executor) {
        this.adListeners.add(new ListenerEntry<>(r, executor));
        return this;
    }

    /**
     * Fills loadListeners; no other add method writes to that set.
     */
    public final ListenerRegistry2 addLoadListener(final com.google.android.gms.internal.ads.u3007oOu30070o0O_2 r, final Executor executor) {
        this.loadListeners.add(new ListenerEntry<>(r, executor));
        return this;
    }

    public final ListenerRegistry2 addStateListener(final SignalListener r, final Executor executor) {
        this.stateListeners.add(new ListenerEntry<>(r, executor));
        return this;
    }

    public final ListenerRegistry2 addTimeListener(final ResultCallback9 r, final Executor executor) {
        this.timeListeners.add(new ListenerEntry<>(r, executor));
        return this;
    }

    public final ListenerRegistry2 addCueListener(final CueListener r, final Executor executor) {
        this.cueListeners.add(new ListenerEntry<>(r, executor));
        return this;
    }

    public final ListenerRegistry2 addProgressListener(final LoadCallback r, final Executor executor) {
        this.progressListeners.add(new ListenerEntry<>(r, executor));
        return this;
    }

    public final ListenerRegistry2 addPlayListener(final ActionCallback2 r, final Executor executor) {
        this.playListeners.add(new ListenerEntry<>(r, executor));
        return this;
    }

    public final ListenerRegistry2 addSeekListener(final EventListener r, final Executor executor) {
        this.seekListeners.add(new ListenerEntry<>(r, executor));
        return this;
    }

    public final ListenerRegistry2 addBufferListener(final Callback2 r, final Executor executor) {
        this.bufferListeners.add(new ListenerEntry<>(r, executor));
        return this;
    }
}
