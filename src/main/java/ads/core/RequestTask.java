/*
 * Starts a load at most once and notifies completion listeners at most once, driven by two paths:
 * run2 and viewability changes. In mode 1 the load waits for the first visible viewability change
 * and run2 does nothing; otherwise run2 triggers it. Completion fires on the first visible change
 * in either mode.
 */
package ads.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestTask implements ActionCallback2, ViewabilityListener
{
    public final AtomicBoolean dispatched;
    public final AtomicBoolean finished;
    public final RemoteConfig2 state;
    public final AdSource2 loader;
    public final SetModule listenerSet;
    
    public RequestTask(final RemoteConfig2 state, final AdSource2 loader, final SetModule listenerSet) {
        this.dispatched = new AtomicBoolean();
        this.finished = new AtomicBoolean();
        this.state = state;
        this.loader = loader;
        this.listenerSet = listenerSet;
    }
    
    @Override
    public synchronized void run2() {
        if (this.state.mode == 1) {
            return;
        }
        // compareAndSet lets only one of run2 and onViewabilityChanged call load, even across
        // threads.
        if (this.dispatched.compareAndSet(false, true)) {
            this.loader.load();
        }
    }
    
    @Override
    public void onViewabilityChanged(final ViewabilityState loadStatus) {
        if (this.state.mode == 1 && loadStatus.visible && this.dispatched.compareAndSet(false, true)) {
            this.loader.load();
        }
        if (loadStatus.visible && this.finished.compareAndSet(false, true)) {
            final SetModule listenerSet = this.listenerSet;
            synchronized (listenerSet) {
                listenerSet.o〇8oo〇O8((Listener<CompletionListener>) CompletionListener::onComplete);
            }
        }
    }
}
