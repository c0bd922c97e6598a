/*
 * Holds one boolean ConfigEntry, built once during class initialisation from a parsed Uri through
 * FlagBuilder; isAlive unboxes that entry's current value and returns it as the ActivityState
 * answer.
 */
package app.flags;

import android.net.Uri;

import app.strings.XorCodec;

public final class DebugFlags implements ActivityState {
    public static final ConfigEntry FLAG;

    static {
        Uri parseUri = UriFactory.parseUri(XorCodec.decode("", ""));
        FLAG = new FlagBuilder(null, parseUri, false, true).booleanFlag(XorCodec.decode("", ""), false);
    }

    @Override
    public final boolean isAlive() {
        return ((Boolean) FLAG.getValue()).booleanValue();
    }
}
