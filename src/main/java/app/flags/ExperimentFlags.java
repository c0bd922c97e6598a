/*
 * Feature flag backed by a boolean config entry that is built once when the class loads, with true
 * passed as the flag's second argument. isEnabled reads the entry's current value each call, and
 * isSupported is always true.
 */
package app.flags;

import app.strings.XorCodec;

public final class ExperimentFlags implements FlagValue3 {
    public static final ConfigEntry FLAG;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(null, UriFactory.parseUri(XorCodec.decode("", "")), false, true);
        FLAG = flagBuilder.booleanFlag(XorCodec.decode("", ""), true);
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
