/*
 * Declares one boolean flag at class load and reports it as the condition's result.
 */
package app.flags;

import android.net.Uri;

import app.strings.XorCodec;

public final class SyncFlags implements BooleanCondition {
    public static final ConfigEntry SYNC_ENABLED;

    static {
        String cachedSysPropertyName = XorCodec.decode("", "");

        Uri uri = UriFactory.parseUri(cachedSysPropertyName);

        // The two booleans are false and true here, the reverse of the order FeatureFlags2 passes.
        FlagBuilder flagBuilder = new FlagBuilder(null, uri, false, true);

        // The flag defaults to false.
        ConfigEntry booleanFlagRead = flagBuilder.booleanFlag(XorCodec.decode("", ""), false);

        SYNC_ENABLED = booleanFlagRead;
    }
    @Override
    public final boolean isSatisfied() {
        ConfigEntry entry = SYNC_ENABLED;
        // A null value would throw when unboxed.
        return (Boolean) entry.getValue();
    }


}
