package app.flags;

import android.net.Uri;

import app.strings.XorCodec;

public final class DebugFlags implements ActivityState {
    public static final FlagValue2 FLAG;

    static {
        Uri parseUri = UriCache.parseUri(XorCodec.decode("", ""));
        FLAG = new FlagBuilder(null, parseUri, false, true).booleanFlag(XorCodec.decode("", ""), false);
    }

    @Override
    public final boolean isAlive() {
        return ((Boolean) FLAG.getValue()).booleanValue();
    }
}
