/*
 * Registers one boolean flag, defaulting to false, under a URI parsed when the class loads, and
 * reports its current value through isEnabled.
 */
package app.flags;

import android.net.Uri;
import app.strings.XorCodec;

public final class FlagValue implements Toggleable {
    public static final ConfigEntry FLAG;

    static {
        Uri flagsUri = UriFactory.parseUri(XorCodec.decode("", ""));
        FlagBuilder builder = new FlagBuilder(null, flagsUri, false, true);
        FLAG = builder.booleanFlag(XorCodec.decode("", ""), false);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) FLAG.getValue()).booleanValue();
    }
}
