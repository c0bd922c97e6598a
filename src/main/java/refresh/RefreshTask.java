/*
 * run returns at once when the refresher is inactive, and otherwise blocks on the client info
 * future. A failure inside that future clears active, so later runs skip. An interrupt restores
 * the thread's interrupt flag and leaves active as it was.
 */
package refresh;

import ads.core.ClientInfoRefresher;

import java.util.concurrent.ExecutionException;

/**
 * One refresh of a {@link ClientInfoRefresher}, run on a background thread: while the refresher is
 * active it waits for the client info to be read; a failed read stops the refresher.
 */
public final class RefreshTask implements Runnable {
    public final ClientInfoRefresher refresher;

    public RefreshTask(ClientInfoRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        if (!refresher.active) {
            return;
        }
        try {
            refresher.clientInfoFuture.get();
        } catch (ExecutionException e) {
            refresher.active = false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
