/*
 * Registers four flags, two long and two boolean, against one URI parsed when the class loads, and
 * reports one of them through getValue.
 */
package app.flags;

import android.net.Uri;
import app.strings.XorCodec;

public final class BooleanFlag implements FlagSet {
    public static final ConfigEntry FLAG;

    static {
        Uri flagsUri = UriFactory.parseUri(XorCodec.decode("", ""));
        FlagBuilder builder = new FlagBuilder(null, flagsUri, false, true);
        builder.longFlag(XorCodec.decode("", ""), 0L);
        builder.booleanFlag(XorCodec.decode("", ""), true);
        // FLAG keeps only the third registration, a boolean defaulting to false.
        FLAG = builder.booleanFlag(XorCodec.decode("", ""), false);
        builder.longFlag(XorCodec.decode("", ""), 0L);
    }

    @Override
    public final boolean getValue() {
        return ((Boolean) FLAG.getValue()).booleanValue();
    }
}
