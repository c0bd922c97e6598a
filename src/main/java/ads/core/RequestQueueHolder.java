/*
 * Holds one reference to a queued u30078o00u3007_2 request, stored as given and never changed.
 */
package ads.core;

/**
 * A request waiting in a task queue: the pair of the queue (first) and the request's task (second)
 * that an ActionRunnable puts in line. (Not the AdRequestHolder of a load's signals.)
 */
public final class RequestQueueHolder {
    public final com.google.android.gms.internal.ads.u30078o00u3007_2 request;

    public RequestQueueHolder(com.google.android.gms.internal.ads.u30078o00u3007_2 request) {
        this.request = request;
    }
}
