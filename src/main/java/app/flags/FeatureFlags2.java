/*
 * Declares four boolean flags once, at class load, from a builder tied to one parsed URI, and
 * exposes each flag's current value through a FlagSource method. isDone is the only method that
 * ignores the flags.
 */
package app.flags;

import android.net.Uri;

import app.strings.XorCodec;

public final class FeatureFlags2 implements FlagSource {
    public static final ConfigEntry SYNC_ENABLED;
    public static final ConfigEntry CACHE_ENABLED;
    public static final ConfigEntry PREFETCH_ENABLED;
    public static final ConfigEntry METRICS_ENABLED;

    static {
        String value = XorCodec.decode("", "");

        Uri uri = UriFactory.parseUri(value);
        FlagBuilder builder = new FlagBuilder(null, uri, true, false);
        // Every flag below is created from this copied builder, so all four share the same URI and
        // constructor settings.
        builder = builder.copyWithoutName();

        // Defaults here are true, true, false, false for sync, cache, prefetch and metrics in that
        // order.
        ConfigEntry syncEntry = builder.booleanFlag(XorCodec.decode("", ""), true);
        SYNC_ENABLED = syncEntry;

        ConfigEntry cacheEntry = builder.booleanFlag(XorCodec.decode("", ""), true);
        CACHE_ENABLED = cacheEntry;

        ConfigEntry prefetchEntry = builder.booleanFlag(XorCodec.decode("", ""), false);
        PREFETCH_ENABLED = prefetchEntry;

        ConfigEntry metricsEntry = builder.booleanFlag(XorCodec.decode("", ""), false);
        METRICS_ENABLED = metricsEntry;
    }

    @Override
    public final boolean isUndefined() {
        ConfigEntry entry = SYNC_ENABLED;
        // The Boolean is unboxed on return, so a null value would throw NullPointerException here
        // and in the three methods below.
        Boolean value = (Boolean) entry.getValue();
        return value;
    }

    @Override
    public final boolean isValid() {
        // isValid reads the prefetch flag, not the cache flag; isError reads the cache flag.
        ConfigEntry entry = PREFETCH_ENABLED;
        Boolean value = (Boolean) entry.getValue();
        return value;
    }

    @Override
    public final boolean isError() {
        ConfigEntry entry = CACHE_ENABLED;
        Boolean value = (Boolean) entry.getValue();
        return value;
    }

    @Override
    public final boolean isEmpty() {
        ConfigEntry entry = METRICS_ENABLED;
        Boolean value = (Boolean) entry.getValue();
        return value;
    }

    @Override
    public final boolean isDone() {
        boolean result = true;
        return result;
    }
}
