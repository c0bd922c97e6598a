/*
 * Declares boolean flags under one provider Uri when the class loads. The primary answer comes
 * from the first declared flag, and the secondary answer is fixed at true.
 */
package app.flags;

import android.net.Uri;

import app.strings.Strings;

public final class FeatureFlags3 implements DualFlagSource {
    public static final ConfigEntry flag;

    static {
        Uri uri = UriFactory.parseUri(Strings.XorCodec.decode("", ""));
        FlagBuilder flagBuilder = new FlagBuilder(null, uri, false, true);
        // Only this first flag is kept; the next two are declared on the builder but never read
        // here.
        flag = flagBuilder.booleanFlag(Strings.XorCodec.decode("", ""), true);
        flagBuilder.booleanFlag(Strings.XorCodec.decode("", ""), true);
        flagBuilder.booleanFlag(Strings.XorCodec.decode("", ""), true);
    }

    @Override
    public final boolean isPrimaryEnabled() {
        // The value is unboxed, so a null from getValue would throw NullPointerException.
        return (Boolean) flag.getValue();
    }

    @Override
    public final boolean isSecondaryEnabled() {
        return true;
    }
}
