/*
 * Resolves a value for a key. A non-null override wins; otherwise defaultValue is used when
 * ConfigEntry has no provider, and the last cached value (or defaultValue) while CacheGuard
 * reports restricted. Otherwise the code refreshes the cache of each entry in
 * CacheConfigs.configList and then returns a fresh call to this instance's own provider. Cache
 * writes go through the shared staticLock.
 */
package app.upload;

import app.cache.CacheGuard;
import app.flags.ConfigEntry;
import app.strings.XorCodec;

import java.util.List;

/**
 * Value read from a supplier, with a default and a cache shared by all instances.
 */
public final class LazyValue {

    public static final Object staticLock = new Object();
    public final Object instanceLock = new Object();
    public final String key;
    public final Object defaultValue;
    public final Object fallbackValue;
    public final ValueSupplier3 provider;
    /**
     * Set by refresh passes in resolve under staticLock. It is null before any refresh, when an
     * entry has no provider, or when that provider threw IllegalStateException.
     */
    public volatile Object cachedValue = null;

    public LazyValue(String key, Object defaultValue, Object fallbackValue, ValueSupplier3 provider) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.provider = provider;
    }

    public final Object get(Object override) {
        return resolve(override);
    }

    public final Object resolve(Object override) {
        synchronized (instanceLock) {
        }
        // A non-null override returns at once, with no guard check and no provider call.
        if (override != null) {
            return override;
        }
        if (ConfigEntry.provider == null) {
            return defaultValue;
        }
        synchronized (staticLock) {
            if (CacheGuard.isRestricted()) {
                // While restricted, no provider runs: the last refreshed value is served, or
                // defaultValue if there is none.
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }
        try {
            // Refresh the cached value of every registered instance.
            for (LazyValue other : (List<LazyValue>) CacheConfigs.configList) {
                // The guard is rechecked for each entry. If it turns restricted mid-pass, the
                // exception below leaves resolve, because the outer catch takes only
                // SecurityException.
                if (!CacheGuard.isRestricted()) {
                    Object refreshed = null;
                    try {
                        ValueSupplier3 otherProvider = other.provider;
                        if (otherProvider != null) {
                            refreshed = otherProvider.get();
                        }
                    } catch (IllegalStateException e) {
                        // the cached value is cleared below
                    }
                    synchronized (staticLock) {
                        // A failed provider stores null, so a later restricted read falls back to
                        // defaultValue rather than to an older value.
                        other.cachedValue = refreshed;
                    }
                } else {
                    throw new IllegalStateException(XorCodec.decode("", ""));
                }
            }
        } catch (SecurityException e) {
        }
        // The own provider is called again here rather than reading the cache just filled. A
        // SecurityException or IllegalStateException from it gives defaultValue.
        ValueSupplier3 ownProvider = provider;
        if (ownProvider == null) {
            return defaultValue;
        }
        try {
            return ownProvider.get();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }
}
