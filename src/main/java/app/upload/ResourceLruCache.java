/*
 * Holds up to twenty ScriptEngine values by string key and builds each missing one from the
 * ConfigStore it wraps. On a miss, the store first loads or refreshes the config for that key, and
 * the result is then taken from the store's own lruCache.
 */
package app.upload;

import app.flags.ContainerMessage;
import app.flags.ScriptEngine;
import androidx.collection.LruCache;

import java.util.LinkedHashMap;

import com.google.android.gms.common.internal.Preconditions;

public final class ResourceLruCache extends LruCache {
    public final ConfigStore cache;

    public ResourceLruCache(ConfigStore configStore) {
        // Twenty is the maxSize, and LruCache's default sizeOf counts each entry as one, so this
        // caps the entry count at twenty.
        super(20);
        this.cache = configStore;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotEmpty(str);
        this.cache.checkStarted();
        Preconditions.checkNotEmpty(str);
        // Returning null makes LruCache store nothing, so the next get for this key calls create
        // again.
        if (!this.cache.hasMessages(str)) {
            return null;
        }
        if (!(this.cache.configs.containsKey(str) && this.cache.configs.get(str) != null)) {
            this.cache.loadConfig(str);
        } else {
            ConfigStore configStore = this.cache;
            configStore.fetchRemoteConfig(str, (ContainerMessage) configStore.configs.get(str));
        }
        // Look the entry up in a copy of the cache's entries taken under its lock.
        LruCache lruCache = this.cache.lruCache;
        LinkedHashMap snapshot;
        synchronized (lruCache) {
            snapshot = new LinkedHashMap<>(lruCache.snapshot());
        }
        return (ScriptEngine) snapshot.get(str);
    }
}
