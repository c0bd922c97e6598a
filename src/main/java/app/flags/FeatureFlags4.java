/*
 * Defines two boolean flags that both default to false. They are built once, in the static block,
 * from one parsed URI and a name-less FlagBuilder copy, and their current values are exposed
 * through FlagSource2. isEnabled always reports true.
 */
package app.flags;

import android.net.Uri;

public final class FeatureFlags4 implements FlagSource2 {

    public static final ConfigEntry PRIMARY_FLAG;
    public static final ConfigEntry SECONDARY_FLAG;



    @Override
    public boolean isPrimaryEnabled() {
        return (Boolean) PRIMARY_FLAG.getValue();
    }

    @Override
    public boolean isSecondaryEnabled() {
        return (Boolean) SECONDARY_FLAG.getValue();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    static {
        Uri uri = UriFactory.parseUri(Messages.Lookup.get("", ""));
        FlagBuilder builder =  new FlagBuilder(null, uri, true, false).copyWithoutName();
        PRIMARY_FLAG = builder.booleanFlag(Messages.Lookup.get("", ""), false);
        SECONDARY_FLAG = builder.booleanFlag(Messages.Lookup.get("", ""), false);

    }


}
