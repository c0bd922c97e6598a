/*
 * Signals readiness by posting an onReady2 call through the owning ReadySource's listener
 * collection.
 */
package ads.core;

public final class DeferredCallback implements ReadyListener {

    @Override
    public final void onReady2() {
        this.owner.listeners.post(ReadyListener::onReady2);
    }

    public final ReadySource owner;

    public DeferredCallback(ReadySource owner) {
        this.owner = owner;
    }
}
