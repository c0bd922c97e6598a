/*
 * Keeps an in-process cache of string settings read from a content provider. A content observer
 * marks the cache stale, and the next read clears it and issues a new stamp object. Provider
 * queries run outside the class lock. A result is stored only if its stamp is still current, so a
 * value read before a change is never cached after the clear.
 */
package app.flags;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import app.strings.Strings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class ConfigCache {
    public static final Uri BASE_URI = Uri.parse(Strings.decode("", ""));
    /**
     * Both patterns are compiled with flag 2, Pattern.CASE_INSENSITIVE.
     */
    public static final Pattern KEY_PATTERN;
    public static final Pattern VALUE_PATTERN;
    /**
     * Set by the content observer when the provider reports a change and cleared by getString when
     * it resets the cache; despite its name it marks pending invalidation.
     */
    public static final AtomicBoolean initialized;
    public static final HashMap flagsByName;
    public static final HashMap intFlags;
    public static final HashMap longFlags;
    public static final HashMap booleanFlags;
    public static final String[] EMPTY_STRINGS;
    /**
     * Lazily created on the first getString and guarded by the ConfigCache class lock, like
     * cacheKey.
     */
    public static HashMap cache;
    /**
     * Identity token for the current cache generation; replaced on every clear so in-flight reads
     * can tell that the cache has changed.
     */
    public static Object cacheKey;

    static {
        Uri.parse(Strings.decode("", ""));
        KEY_PATTERN = Pattern.compile(Strings.decode("", ""), 2);
        VALUE_PATTERN = Pattern.compile(Strings.decode("", ""), 2);
        initialized = new AtomicBoolean();
        flagsByName = new HashMap();
        intFlags = new HashMap();
        longFlags = new HashMap();
        booleanFlags = new HashMap();
        EMPTY_STRINGS = new String[0];
    }

    // Reads one Gservices value, caching it until the provider reports a change.
    public static String getString(ContentResolver resolver, String name) {
        Object stamp;
        synchronized (ConfigCache.class) {
            // The first call also registers the observer on BASE_URI and its descendants, so
            // invalidation starts with the first read.
            if (cache == null) {
                initialized.set(false);
                cache = new HashMap();
                cacheKey = new Object();
                resolver.registerContentObserver(BASE_URI, true, new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        initialized.set(true);
                    }
                });
            } else if (initialized.getAndSet(false)) {
                cache.clear();
                cacheKey = new Object();
            }
            // containsKey rather than a null check, so a cached null (a missing setting) is
            // returned without querying again.
            if (cache.containsKey(name)) {
                return (String) cache.get(name);
            }
            // The stamp is captured under the lock before the query runs unlocked.
            stamp = cacheKey;
        }
        String value = null;
        // The name goes in as the only selection argument; only the first row's column 1 is read,
        // and null is kept when there is no row or no cursor.
        Cursor cursor = resolver.query(BASE_URI, null, null, new String[]{name}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(1);
                }
            } finally {
                // Closed in finally so the cursor is released even if reading it throws.
                cursor.close();
            }
        }
        putCachedValue(stamp, name, value);
        return value;
    }

    public static void putCachedValue(Object flagsStamp, String name, String value) {
        synchronized (ConfigCache.class) {
            // Identity comparison: if the cache was cleared after the stamp was taken, the stale
            // value is dropped.
            if (flagsStamp == cacheKey) {
                cache.put(name, value);
            }
        }
    }
}
