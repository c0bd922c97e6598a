package ads.core;

// Counts the requests of an ad unit: the sequence hands out each request's id.
public final class RequestCounter {
    public final com.google.android.gms.internal.ads.o800_2 sequence = new com.google.android.gms.internal.ads.o800_2();
}
