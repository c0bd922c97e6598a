/*
 * Queue of loaded ads for one cache key, plus its load state; the queue is seeded with one result
 * at construction.
 */
package ads.core;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * One entry of the preloaded-ad cache (com.google.android.gms.internal.ads.u30070u3007_2): the ads loaded for
 * one key, handed out oldest first, and the entry's load state.
 */
public final class PreloadCacheEntry {
    public final LoaderState state = new LoaderState();
    /**
     * ArrayDeque rejects null elements, so the constructor throws NullPointerException for a null
     * result.
     */
    private final Deque<AdLoadResult> results = new ArrayDeque<>();

    public PreloadCacheEntry(AdLoadResult result) {
        this.results.add(result);
    }

    /** Takes the oldest loaded ad out of the entry; null when none is left. */
    public final AdLoadResult getResult() {
        return results.poll();
    }
}
