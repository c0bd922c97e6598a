/*
 * A TypedCallback whose get() makes a new ou30070_2 on every call and sets only its 〇8〇0 field,
 * taken from the router provider. The other five inputs are kept in fields.
 */
package ads.core;

/**
 * Builds an ad session's listener set from the session's inputs (future, signal processor,
 * executor, message router and clock); the router becomes the session's router of not yet
 * confirmed ads.
 */
public final class ScheduledTaskFactory implements TypedCallback<com.google.android.gms.internal.ads.ou30070_2> {
    public final Provider3 future, processor, executor, router, clock;
    public final int kind;

    public ScheduledTaskFactory(Provider3 future, Provider3 processor, Provider3 executor, Provider3 router,
            Provider3 clock, int kind) {
        this.future = future;
        this.processor = processor;
        this.executor = executor;
        this.router = router;
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public final com.google.android.gms.internal.ads.ou30070_2 get() {
        com.google.android.gms.internal.ads.ou30070_2 session = new com.google.android.gms.internal.ads.ou30070_2();
        // The router provider is asked anew on each call. Its value must be a MessageRouter, or
        // the cast throws ClassCastException.
        session.〇8〇0 = (MessageRouter) this.router.get();
        return session;
    }
}
