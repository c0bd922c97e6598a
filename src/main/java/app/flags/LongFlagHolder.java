/*
 * Returns a configured long through currentMillis. The static block registers three boolean flags
 * on the same builder without keeping their entries, then keeps only the long flag.
 */
package app.flags;

import android.net.Uri;
import app.strings.Strings;

public final class LongFlagHolder implements Clock {
    public static final ConfigEntry flag;

    @Override
    public final long currentMillis() {
        return (Long) flag.getValue();
    }

    static {
        Uri uri = UriFactory.parseUri(Strings.decode("", ""));
        FlagBuilder builder = new FlagBuilder(null, uri, false, true);
        builder.booleanFlag(Strings.decode("", ""), true);
        builder.booleanFlag(Strings.decode("", ""), true);
        builder.booleanFlag(Strings.decode("", ""), true);
        // Default that currentMillis returns when no source or override supplies a value.
        long longFlag = 203600L;
        flag = builder.longFlag(Strings.decode("", ""), longFlag);
    }
}
