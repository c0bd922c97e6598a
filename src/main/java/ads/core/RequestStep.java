/*
 * Transformer that builds a cached request from the pending result and stores it back on that
 * result.
 */
package ads.core;

/**
 * Caches a request's outcome on its pending result: built with kind 1 it takes the signal parcel the
 * request's signal task made; with kind 0 it takes the task's failure and falls back on the request's
 * parameters as they are. Either way the cached request is keyed by the request's snapshot.
 */
public final class RequestStep implements Transformer<Object, com.google.android.gms.internal.ads.u3007O0o8Ooo_2> {
    public final PendingResultWrapper bundle;
    public final int kind;

    public RequestStep(PendingResultWrapper bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final com.google.android.gms.internal.ads.u3007O0o8Ooo_2 apply(Object input) {
        // Kind 1 keeps the input as the parcel and any other kind drops it, so a failure passed in
        // with kind 0 yields a null parcel.
        Object parcel = this.kind == 1 ? input : null;
        com.google.android.gms.internal.ads.u3007O0o8Ooo_2 cached = new com.google.android.gms.internal.ads.u3007O0o8Ooo_2(parcel, this.bundle.buildResponse());
        // It is stored before returning, so the pending result's handle always holds the latest
        // cached value.
        this.bundle.handle = cached;
        return cached;
    }
}
