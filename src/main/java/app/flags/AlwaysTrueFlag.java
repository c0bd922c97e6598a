/*
 * Exposes a configured boolean as a readiness check: isReady reads the flag built once in the
 * static block, and isActive is fixed at true.
 */
package app.flags;

import android.net.Uri;
import app.strings.Strings;

public final class AlwaysTrueFlag implements ReadinessState {
    public static final ConfigEntry flag;

    @Override
    public final boolean isReady() {
        return (Boolean) flag.getValue();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    static {
        Uri uri;
        uri = UriFactory.parseUri(Strings.decode("", ""));
        FlagBuilder configuration;
        configuration = new FlagBuilder(null, uri, false, true);
        // The flag's default is false.
        flag = configuration.booleanFlag(Strings.decode("", ""), false);
    }
}
