/*
 * Registers flags against one parsed Uri when the class loads, and reports the first flag, which
 * defaults to true, through isEnabled.
 */
package app.flags;

import android.net.Uri;
import app.strings.XorCodec;

public final class CachedBooleanFlag implements FlagProvider {
    public static final ConfigEntry FLAG;

    static {
        Uri uri = UriFactory.parseUri(XorCodec.decode("", ""));
        FlagBuilder flagBuilder = new FlagBuilder(null, uri, false, true);
        FLAG = flagBuilder.booleanFlag(XorCodec.decode("", ""), true);
        // Registered only for its side effect; the returned entry is not kept.
        flagBuilder.booleanFlag(XorCodec.decode("", ""), false);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) FLAG.getValue()).booleanValue();
    }
}
