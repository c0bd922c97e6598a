/*
 * Passes each lifecycle event of a named future to every registered AdsEventListener. The listener
 * and executor pairs go to the superclass, and each callback hands one task to its o〇8oo〇O8
 * method. Start calls onStart with the future's tag and label; success, failure and cancel wrap
 * the future, and for failure the error, in their own task classes.
 */
package ads.core;

import java.util.Set;

public final class ListenerBroadcaster4 extends com.google.android.gms.internal.ads.OO0OoO08O_2<AdsEventListener>
    implements FutureObserver<com.google.android.gms.internal.ads.o00OO8O_2> {

    public ListenerBroadcaster4(Set<ValueExecutorPair<AdsEventListener>> handle) {
        super(handle);
    }

    @Override
    public final void onStarted(NamedFuture<com.google.android.gms.internal.ads.o00OO8O_2,?> future) {
        // The lambda reads tag and label from the future when it runs for each listener, not when
        // the event arrives.
        this.o〇8oo〇O8(
            listener -> listener.onStart(future.tag, future.label)
        );
    }

    @Override
    public final void onSucceeded(NamedFuture<com.google.android.gms.internal.ads.o00OO8O_2,?> future) {
        this.o〇8oo〇O8(
            new TaskWrapper2(future)
        );
    }

    @Override
    public final void onFailed(NamedFuture<com.google.android.gms.internal.ads.o00OO8O_2,?> future, Throwable error) {
        // The error goes with the future so listeners get the same Throwable that ended it.
        this.o〇8oo〇O8(
            new TaskRunnable2(future, error)
        );
    }

    @Override
    public final void onCancelled(NamedFuture<com.google.android.gms.internal.ads.o00OO8O_2,?> future) {
        this.o〇8oo〇O8(
            new TaggedDispatcher2(future)
        );
    }
}
