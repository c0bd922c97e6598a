/*
 * Carries the outcome of one lookup as immutable fields, each set once in the constructor.
 */
package ads.core;

import java.io.InputStream;

/** What looking a URL up in the media cache gave: whether it was cached, its state, its age and its data. */
public final class CacheLookupResult {
    public final boolean hit;
    public final boolean expired;
    public final boolean revalidating;
    public final long age;
    /** The cached bytes, or null when nothing usable was cached. */
    public final InputStream stream;

    /**
     * The flags and age are stored as given; nothing here checks that they agree with each other
     * or with stream.
     */
    public CacheLookupResult(boolean hit, boolean expired, boolean revalidating, long age, InputStream stream) {
        this.hit = hit;
        this.expired = expired;
        this.revalidating = revalidating;
        this.age = age;
        this.stream = stream;
    }
}
