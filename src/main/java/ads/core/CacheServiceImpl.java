/*
 * Gathers the context, cache key, store and listener of one ad's cache service in final fields
 * fixed at construction; it holds no logic of its own.
 */
package ads.core;

import android.content.Context;

// The cache service of an ad: the store it keeps entries in under the key, and the listener told of
// its playback sessions.
public final class CacheServiceImpl {
    public final Context context;
    public final CacheKey key;
    public final CacheStore store;
    public final CacheListener listener;

    public CacheServiceImpl(Context context, CacheKey key, CacheStore store, CacheListener listener) {
        this.context = context;
        this.key = key;
        this.store = store;
        this.listener = listener;
    }
}
