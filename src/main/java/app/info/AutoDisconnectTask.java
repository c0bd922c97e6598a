/*
 * Starts its own thread from the constructor, and that thread waits on a one-shot latch for up to
 * timeoutMillis. If the wait times out or the thread is interrupted, it disconnects the client,
 * provided the client is still reachable. A countDown before the deadline ends the thread with
 * nothing done. The client is held only weakly, so this thread does not keep it alive.
 */
package app.info;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Disconnects a {@link ServiceInfoClient} once it has been left unused for the given time.
 * Counting down {@link #latch} (a new request arrived) ends the wait without disconnecting;
 * {@link #ready} is set once the client was disconnected here, so that it may connect again.
 */
public final class AutoDisconnectTask extends Thread {
    public final WeakReference<ServiceInfoClient> client;
    public final long timeoutMillis;
    public final CountDownLatch latch = new CountDownLatch(1);
    public boolean ready = false;

    public AutoDisconnectTask(ServiceInfoClient client, long timeoutMillis) {
        this.client = new WeakReference<>(client);
        this.timeoutMillis = timeoutMillis;
        // start() runs inside the constructor, so run may begin before the caller holds the
        // object; every field is assigned before this point.
        start();
    }

    public final void disconnectClient() {
        // A client that has already been collected leaves ready false and nothing is disconnected.
        ServiceInfoClient target = client.get();
        if (target != null) {
            target.disconnect();
            ready = true;
        }
    }

    @Override
    public final void run() {
        try {
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                disconnectClient();
            }
        } catch (InterruptedException e) {
            // An interrupt is handled the same way as a timeout.
            disconnectClient();
        }
    }
}
