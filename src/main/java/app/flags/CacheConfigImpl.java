/*
 * Implements CacheConfig2 with three flags that are built once, when the class loads, from one
 * FlagBuilder. Each getter reads the flag's value again on every call instead of keeping a copy.
 */
package app.flags;

import android.net.Uri;

import app.strings.XorCodec;

/** The {@link CacheConfig2} flags, read through a {@link FlagBuilder}. */
public final class CacheConfigImpl implements CacheConfig2 {
    public static final ConfigEntry configFlag;
    public static final ConfigEntry sessionFlag;
    public static final ConfigEntry settingsFlag;

    static {
        Uri uri = UriFactory.parseUri(XorCodec.decode("", ""));
        // One builder and one Uri serve all three flags, so they share the same source settings.
        FlagBuilder builder = new FlagBuilder(null, uri, false, true);
        // The defaults here relate to each other by plain arithmetic: 2419200000 is 28 × 86400000,
        // and the session default 1800000 is 30 × 60000.
        configFlag = builder.longFlag(XorCodec.decode("", ""), 2419200000L);
        sessionFlag = builder.longFlag(XorCodec.decode("", ""), 1800000L);
        settingsFlag = builder.booleanFlag(XorCodec.decode("", ""), true);
    }

    @Override
    public final long getConfig() {
        // The unboxing cast needs the flag to hold a Long. Any other type throws
        // ClassCastException, and null throws NullPointerException.
        return (Long) configFlag.getValue();
    }

    @Override
    public final long getSession() {
        return (Long) sessionFlag.getValue();
    }

    @Override
    public final boolean getSettings() {
        return (Boolean) settingsFlag.getValue();
    }
}
