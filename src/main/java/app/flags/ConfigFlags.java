/*
 * Exposes one boolean configuration flag, built once in a static block, and reports it as always
 * supported.
 */
package app.flags;

import android.net.Uri;
import app.strings.Strings;

public final class ConfigFlags implements FlagValue3 {
    public static final ConfigEntry FLAG;

    static {
        Uri parseUri = UriFactory.parseUri(Strings.XorCodec.decode("", ""));
        FlagBuilder flagBuilder = new FlagBuilder(null, parseUri, false, true);
        // Two boolean flags are registered on the same builder, each defaulting to true, but only
        // the second one is kept in FLAG.
        flagBuilder.booleanFlag(Strings.XorCodec.decode("", ""), true);
        FLAG = flagBuilder.booleanFlag(Strings.XorCodec.decode("", ""), true);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) FLAG.getValue()).booleanValue();
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
