/*
 * Supplies clients two ways: get builds a new u30070u3007u30070ooo_2 from the current scheduler
 * and clock on each call, while forContext hands out one lazily made ClientHolder.Client shared by
 * every provider it returns.
 */
package ads.core;

import app.util5.Clock;

import java.util.concurrent.ScheduledExecutorService;

// Builds the ad client on the component's scheduled executor and clock.
public final class ClientFactory implements TypedCallback<com.google.android.gms.internal.ads.u30070u3007u30070ooo_2> {
    public final Provider3<ScheduledExecutorService> scheduler;
    public final Provider3<Clock> clock;

    public ClientFactory(Provider3 scheduler, Provider3 clock) {
        this.scheduler = scheduler;
        this.clock = clock;
    }

    private static ClientHolder.Client shared;

    /** The provider of the one client of the app that {@code context} belongs to. */
    public static Provider3<ClientHolder.Client> forContext(android.content.Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        android.content.Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return () -> {
            // The class lock makes the first caller create the client; later callers get that same
            // client even if their context differs.
            synchronized (ClientFactory.class) {
                if (shared == null) {
                    shared = new ClientHolder.Client(app);
                }
                return shared;
            }
        };
    }

    @Override
    public final com.google.android.gms.internal.ads.u30070u3007u30070ooo_2 get() {
        return new com.google.android.gms.internal.ads.u30070u3007u30070ooo_2(this.scheduler.get(), this.clock.get());
    }
}
