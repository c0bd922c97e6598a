/*
 * Turns a raw flag string into a Boolean. Text matching ConfigCache.KEY_PATTERN gives TRUE and
 * text matching VALUE_PATTERN gives FALSE; anything else is logged with the flag name and yields
 * null.
 */
package app.flags;

import android.util.Log;

import app.strings.Strings;

import javax.annotation.Nullable;

public final class BooleanConverter extends ConfigEntry {
    public BooleanConverter(FlagBuilder flagBuilder, String str, Boolean bool) {
        super(flagBuilder, str, bool);
    }

    @Override
    @Nullable
    public final Object parseValue(Object obj) {
        Boolean valueOf;
        // KEY_PATTERN is tested first, so text matching both patterns becomes TRUE. Input that
        // isn't a CharSequence fails this cast with ClassCastException.
        if (ConfigCache.KEY_PATTERN.matcher((CharSequence) obj).matches()) {
            valueOf = Boolean.TRUE;
        } else if (ConfigCache.VALUE_PATTERN.matcher((CharSequence) obj).matches()) {
            valueOf = Boolean.FALSE;
        } else {
            String str = (String) obj;
            Log.e(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "") + getFlagName() + Strings.XorCodec.decode("", "") + str);
            valueOf = null;
        }
        return valueOf;
    }
}
