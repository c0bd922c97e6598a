/*
 * Configuration entry that parses its raw values as longs, and logs and yields null when the text
 * is not a valid number.
 */
package app.flags;

import android.util.Log;

import javax.annotation.Nullable;

import app.strings.XorCodec;

public final class LongFlag extends ConfigEntry {
    public LongFlag(FlagBuilder manager, String name, Long defaultValue) {
        super(manager, name, defaultValue);
    }

    @Override
    @Nullable
    public final Object parseValue(Object rawValue) {
        // rawValue must be a String, or the cast throws ClassCastException; for example "42" gives
        // 42L, while "4x" is logged with the flag name and yields null.
        try {
            return Long.parseLong((String) rawValue);
        } catch (NumberFormatException e) {
            String str = XorCodec.decode("", "");
            Log.e(XorCodec.decode("", ""), str + getFlagName() + XorCodec.decode("", "") + ((String) rawValue));
            return null;
        }
    }
}
