/*
 * Caches every name/value row that a content provider returns for one Uri, with one instance per
 * Uri kept in a static map. The first lookup queries the provider under a lock and stores the
 * result in a volatile field; later lookups read it without locking. An observer is registered on
 * construction. invalidate drops the cache and bumps ConfigEntry.generation, so the next read
 * queries again, and unregisterAll detaches every observer and empties the registry.
 */
package app.flags;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import android.database.Cursor;
import app.layout.JsonUtils;
import app.strings.Strings;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ProviderCache implements Lookup {
    public static final Map instances = new ArrayMap<>();
    public static final String[] keys = {Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "")};

    public final ContentObserver observer = new ChangeObserver(this);
    public final Object lock = new Object();
    public final List pending = new ArrayList();
    public final ContentResolver resolver;
    public final Uri uri;
    public volatile Map cachedValues;

    public ProviderCache(ContentResolver contentResolver, Uri changeUri) {
        Objects.requireNonNull(contentResolver);
        Objects.requireNonNull(changeUri);
        this.resolver = contentResolver;
        this.uri = changeUri;

        contentResolver.registerContentObserver(changeUri, false, observer);
    }

    /**
     * Returns null when construction throws SecurityException. Nothing is stored in that case, so
     * a later call tries again.
     */
    public static ProviderCache getInstance(ContentResolver contentResolver, Uri changeUri) {
        ProviderCache providerCache;
        synchronized (ProviderCache.class) {
            Map managedObjects = instances;
            providerCache = (ProviderCache) managedObjects.get(changeUri);
            if (providerCache == null) {
                try {
                    providerCache = new ProviderCache(contentResolver, changeUri);
                    managedObjects.put(changeUri, providerCache);
                } catch (SecurityException e) {
                    // Ignore
                }
            }
        }
        return providerCache;
    }

    /**
     * This method is static synchronized, so it shares the class monitor with getInstance and
     * can't run at the same time as a registration.
     */
    public static synchronized void unregisterAll() {
        for (ProviderCache providerCache : (Collection<ProviderCache>) instances.values()) {
            providerCache.resolver.unregisterContentObserver(providerCache.observer);
        }
        instances.clear();
    }

    @Override
    public final Object lookupValue(String str) {
        // A name missing from the provider, or a failed load, yields null.
        return (String) loadMap().get(str);
    }

    public final Map loadMap() {
        Map map = cachedValues;
        if (map != null) {
            return map;
        }
        synchronized (lock) {
            // The field is read again under the lock so that a thread which waited here reuses the
            // map another thread just loaded.
            map = cachedValues;
            if (map == null) {
                // Disk reads are allowed only for this query, and the old policy is restored in
                // finally even when the query throws.
                StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
                try {
                    map = (Map) JsonUtils.runAsSelf(this::queryAll);
                } catch (SecurityException | SQLiteException | IllegalStateException e) {
                    Log.e(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
                    map = null;
                } finally {
                    StrictMode.setThreadPolicy(old);
                }
                // After a failure null is stored, so the next call retries the query while this
                // one returns an empty map.
                cachedValues = map;
            }
        }
        return (map != null) ? map : Collections.emptyMap();
    }

    // Reads every (name, value) row that the provider serves.
    public final Map queryAll() {
        Cursor cursor = resolver.query(uri, keys, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            // A row with a repeated name overwrites the earlier one, so the last row wins.
            Map map = new ArrayMap(cursor.getCount());
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    public final void invalidate() {
        synchronized (lock) {
            // This runs under the load lock, so a load that is still running finishes before its
            // result is cleared.
            cachedValues = null;
            ConfigEntry.generation.incrementAndGet();
        }
    }
}
