/*
 * Holds the executor, scheduler and pending ClientInfo future that a refresh task uses, plus a
 * volatile active flag that starts true so changes are seen across threads. scheduleRefresh runs a
 * RefreshTask for a refresher on the shared background executor.
 */
package ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import refresh.RefreshTask;

public final class ClientInfoRefresher {
    public volatile boolean active = true;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final ExecutableFuture<ClientInfo> clientInfoFuture;

    public static void scheduleRefresh(ClientInfoRefresher refresher) {
        // The cast below requires AdExecutors.background to be a DelegatingExecutorService,
        // otherwise a ClassCastException is thrown.
        ListeningExecutor backgroundExecutor = AdExecutors.background;
        RefreshTask task = new RefreshTask(refresher);
        ((DelegatingExecutorService) backgroundExecutor).execute(task);
    }

    public ClientInfoRefresher(Executor executor, ScheduledExecutorService scheduler, ExecutableFuture<ClientInfo> clientInfoFuture) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.clientInfoFuture = clientInfoFuture;
    }
}
