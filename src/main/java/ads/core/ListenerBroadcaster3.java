/*
 * Implements Controller2 by turning each call into an action object passed to the superclass's
 * o〇8oo〇O8. That method works over the set of ValueExecutorPair<Controller2> given at
 * construction.
 */
package ads.core;

import java.util.Set;

public final class ListenerBroadcaster3 extends com.google.android.gms.internal.ads.OO0OoO08O_2<Controller2> implements Controller2 {
    public ListenerBroadcaster3(final Set<ValueExecutorPair<Controller2>> set) {
        super(set);
    }

    @Override
    public final void attach(final SignalList signalList) {
        this.o〇8oo〇O8(new ValueApplier(signalList, 0));
    }

    @Override
    public final void start() {
        // start is passed as a method reference because it needs no captured arguments.
        this.o〇8oo〇O8(Controller2::start);
    }

    @Override
    public final void setEnabled(final boolean b) {
        // setEnabled and setActive both use FlagLatch; they differ only in its second constructor
        // argument, 2 here and 1 in setActive.
        this.o〇8oo〇O8(new FlagLatch(b, 2));
    }

    @Override
    public final void detach(final SignalList signalList) {
        this.o〇8oo〇O8(new TaggedDispatcher2(signalList));
    }

    @Override
    public final void replace(final SignalList signalList) {
        this.o〇8oo〇O8(new SignalReplacer(signalList, 0));
    }

    @Override
    public final void setActive(final boolean b) {
        this.o〇8oo〇O8(new FlagLatch(b, 1));
    }
}
