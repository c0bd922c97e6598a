/*
 * Runs as a Runnable when a request source's load ends. Kind 1 disconnects the source's client if
 * it is connected or connecting; every other kind does nothing.
 */
package ads.core;

/** Runs when a request source's load ends: kind 1 lets go of the service connection. */
public final class SourceCallback implements Runnable {
    public final RequestSource source;
    public final int kind;

    public SourceCallback(RequestSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        // The source's lock is held across the state check and the disconnect, so they act as one
        // step for any code that takes the same lock.
        synchronized (source.lock) {
            if (source.client.isConnected() || source.client.isConnecting()) {
                source.client.disconnect();
            }
        }
    }
}
