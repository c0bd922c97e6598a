/*
 * Keeps a reference to the open resource in a final field set once at construction.
 */
package ads.core;

/** Holds the cache connection that a streamed response keeps open until its stream is closed. */
public final class StreamOwner {
    public final com.google.android.gms.internal.ads.u3007Ou3007_2 resource;

    public StreamOwner(com.google.android.gms.internal.ads.u3007Ou3007_2 resource) {
        this.resource = resource;
    }
}
