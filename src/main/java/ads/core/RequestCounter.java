/*
 * Keeps per-ad-unit request bookkeeping; record is the only method, and it stores logs in a
 * HashMap guarded by lock.
 */
package ads.core;

// Counts the requests of an ad unit: the sequence hands out each request's id, the stats count requests
// and showings, and each request's latest event log is kept by request id.
public final class RequestCounter {
    public final com.google.android.gms.internal.ads.o800_2 sequence = new com.google.android.gms.internal.ads.o800_2();
    public final Object lock = new Object();
    public final com.google.android.gms.internal.ads.O0o8u30070u3007oO_2 stats = new com.google.android.gms.internal.ads.O0o8u30070u3007oO_2();
    public final java.util.Map<String, com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2> logs = new java.util.HashMap<>();

    /** Keeps the request's event log as it now stands. */
    public void record(com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 log) {
        synchronized (lock) {
            // Logs are keyed by requestId, so a newer log for the same request replaces the older
            // one; the lock is needed because HashMap has no synchronization of its own.
            logs.put(log.requestId, log);
        }
    }
}
